/*
 * Declares parameter-list views, one per server operation, plus three aggregate attribute types
 * that each hold one nested record. Each V class pairs a static FndRecordMeta, built from a group
 * name and an operation name, with a nested Meta holder whose FndAttributeMeta objects give every
 * parameter a name and a direction (IN, OUT, IN_OUT or RETURN_VALUE). Instance fields wrap those
 * metas in typed attributes, and each constructor hands viewMeta to FndView before registering the
 * fields with add. Record-typed parameters use the aggregates at the bottom of the file, which
 * supply their record type through getTemplateRecord.
 */
package ifs.application.connectadministration;

import ifs.application.applicationmessage.ApplicationMessage;
import ifs.application.applicationmessage.ApplicationMessageArray;
import ifs.application.routeaddress.RouteAddress;
import ifs.application.routeaddress.RouteAddressArray;
import ifs.application.routecondition.RouteConditionArray;
import ifs.fnd.record.FndAbstractAggregate;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttribute;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndBinary;
import ifs.fnd.record.FndRecordMeta;
import ifs.fnd.record.FndText;
import ifs.fnd.record.FndView;

/**
 * The outer class holds no state. Every nested class is public static, so each can be created
 * without an outer instance.
 */
public class ConnectAdministrationViews {

   /**
    * Takes one application message record as input and returns binary data, going by the attribute
    * types alone.
    */
   public static class V1 extends FndView {

      /**
       * The class name string uses the Java binary name, with $ between the outer and nested
       * class. It is plain text, so renaming or moving V1 leaves it stale unless it is edited by
       * hand. setParameterListView is chained onto the same meta before it is stored.
       */
      public static final FndRecordMeta viewMeta = new FndRecordMeta("APPLICATIONQUEUEADMIN", "APPLICATIONQUEUEADMIN_EXPORTMESSAGE").setViewClassName("ifs.application.connectadministration.ConnectAdministrationViews$V1").setParameterListView();

      public static class Meta {

         /**
          * These meta objects are static, so every V1 instance shares them. IN marks MESSAGE as an
          * input parameter.
          */
         public static final FndAttributeMeta message = new FndAttributeMeta("MESSAGE", FndAttributeMeta.IN);
         /**
          * __RESULT with RETURN_VALUE is the slot for the operation's return value. Twelve of the
          * fourteen views declare it, each with its own meta object.
          */
         public static final FndAttributeMeta result = new FndAttributeMeta("__RESULT", FndAttributeMeta.RETURN_VALUE);
      }

      /**
       * Fields are final, so an instance keeps the same attribute objects for its lifetime and
       * only their contents change.
       */
      public final ApplicationMessageAggregate message = new ApplicationMessageAggregate(Meta.message);
      public final FndBinary result = new FndBinary(Meta.result);


      public V1() {
         // Java requires super(viewMeta) to come first, so the view is bound to its meta before
         // any attribute is added.
         super(viewMeta);
         // Attributes are registered in the order their Meta entries are declared. A field that is
         // declared but never passed to add is not registered by this constructor.
         add(message);
         add(result);
      }
   }


   /**
    * This is the reverse shape of V1: a binary MESSAGE and a QUEUE text go in, and the return
    * value is an array of application messages, which may hold any number of records, including
    * none.
    */
   public static class V2 extends FndView {

      public static final FndRecordMeta viewMeta = new FndRecordMeta("APPLICATIONQUEUEADMIN", "APPLICATIONQUEUEADMIN_IMPORTMESSAGE").setViewClassName("ifs.application.connectadministration.ConnectAdministrationViews$V2").setParameterListView();

      public static class Meta {

         public static final FndAttributeMeta message = new FndAttributeMeta("MESSAGE", FndAttributeMeta.IN);
         public static final FndAttributeMeta queue = new FndAttributeMeta("QUEUE", FndAttributeMeta.IN);
         public static final FndAttributeMeta result = new FndAttributeMeta("__RESULT", FndAttributeMeta.RETURN_VALUE);
      }

      public final FndBinary message = new FndBinary(Meta.message);
      public final FndText queue = new FndText(Meta.queue);
      public final ApplicationMessageArray result = new ApplicationMessageArray(Meta.result);


      public V2() {
         super(viewMeta);
         add(message);
         add(queue);
         add(result);
      }
   }


   /**
    * Has the same parameter types as V2, but the binary input is named MESSAGES. The two views
    * differ only in that attribute name and the operation name.
    */
   public static class V3 extends FndView {

      public static final FndRecordMeta viewMeta = new FndRecordMeta("APPLICATIONQUEUEADMIN", "APPLICATIONQUEUEADMIN_IMPORTOLDMESSAGES").setViewClassName("ifs.application.connectadministration.ConnectAdministrationViews$V3").setParameterListView();

      public static class Meta {

         public static final FndAttributeMeta messages = new FndAttributeMeta("MESSAGES", FndAttributeMeta.IN);
         public static final FndAttributeMeta queue = new FndAttributeMeta("QUEUE", FndAttributeMeta.IN);
         public static final FndAttributeMeta result = new FndAttributeMeta("__RESULT", FndAttributeMeta.RETURN_VALUE);
      }

      public final FndBinary messages = new FndBinary(Meta.messages);
      public final FndText queue = new FndText(Meta.queue);
      public final ApplicationMessageArray result = new ApplicationMessageArray(Meta.result);


      public V3() {
         super(viewMeta);
         add(messages);
         add(queue);
         add(result);
      }
   }


   /**
    * In the BACKGROUNDJOBADMIN group, one background job record goes in as JOB and binary data
    * comes back, the job counterpart of V1.
    */
   public static class V4 extends FndView {

      public static final FndRecordMeta viewMeta = new FndRecordMeta("BACKGROUNDJOBADMIN", "BACKGROUNDJOBADMIN_EXPORTJOB").setViewClassName("ifs.application.connectadministration.ConnectAdministrationViews$V4").setParameterListView();

      public static class Meta {

         public static final FndAttributeMeta job = new FndAttributeMeta("JOB", FndAttributeMeta.IN);
         public static final FndAttributeMeta result = new FndAttributeMeta("__RESULT", FndAttributeMeta.RETURN_VALUE);
      }

      public final BackgroundJobAggregate job = new BackgroundJobAggregate(Meta.job);
      public final FndBinary result = new FndBinary(Meta.result);


      public V4() {
         super(viewMeta);
         add(job);
         add(result);
      }
   }


   /**
    * Text in, text out: PRINTER_ID is passed in and the result is a single text value.
    */
   public static class V5 extends FndView {

      public static final FndRecordMeta viewMeta = new FndRecordMeta("BACKGROUNDJOBADMIN", "BACKGROUNDJOBADMIN_GETLOGICALPRINTERDESC").setViewClassName("ifs.application.connectadministration.ConnectAdministrationViews$V5").setParameterListView();

      public static class Meta {

         public static final FndAttributeMeta printerId = new FndAttributeMeta("PRINTER_ID", FndAttributeMeta.IN);
         public static final FndAttributeMeta result = new FndAttributeMeta("__RESULT", FndAttributeMeta.RETURN_VALUE);
      }

      public final FndText printerId = new FndText(Meta.printerId);
      public final FndText result = new FndText(Meta.result);


      public V5() {
         super(viewMeta);
         add(printerId);
         add(result);
      }
   }


   /**
    * Has the same shape as V5. Only the operation name in viewMeta differs, so the two cannot be
    * told apart by their attributes.
    */
   public static class V6 extends FndView {

      public static final FndRecordMeta viewMeta = new FndRecordMeta("BACKGROUNDJOBADMIN", "BACKGROUNDJOBADMIN_GETPRINTERDESCRIPTION").setViewClassName("ifs.application.connectadministration.ConnectAdministrationViews$V6").setParameterListView();

      public static class Meta {

         public static final FndAttributeMeta printerId = new FndAttributeMeta("PRINTER_ID", FndAttributeMeta.IN);
         public static final FndAttributeMeta result = new FndAttributeMeta("__RESULT", FndAttributeMeta.RETURN_VALUE);
      }

      public final FndText printerId = new FndText(Meta.printerId);
      public final FndText result = new FndText(Meta.result);


      public V6() {
         super(viewMeta);
         add(printerId);
         add(result);
      }
   }


   /**
    * A binary JOB goes in and an array of background jobs comes back, the job counterpart of V2
    * without a queue parameter.
    */
   public static class V7 extends FndView {

      public static final FndRecordMeta viewMeta = new FndRecordMeta("BACKGROUNDJOBADMIN", "BACKGROUNDJOBADMIN_IMPORTJOB").setViewClassName("ifs.application.connectadministration.ConnectAdministrationViews$V7").setParameterListView();

      public static class Meta {

         public static final FndAttributeMeta job = new FndAttributeMeta("JOB", FndAttributeMeta.IN);
         public static final FndAttributeMeta result = new FndAttributeMeta("__RESULT", FndAttributeMeta.RETURN_VALUE);
      }

      public final FndBinary job = new FndBinary(Meta.job);
      public final BackgroundJobArray result = new BackgroundJobArray(Meta.result);


      public V7() {
         super(viewMeta);
         add(job);
         add(result);
      }
   }


   /**
    * This is the only view here with no input and no __RESULT. Its single attribute is an OUT
    * parameter, so any value comes back through printerIdList itself.
    */
   public static class V8 extends FndView {

      public static final FndRecordMeta viewMeta = new FndRecordMeta("BACKGROUNDJOBADMIN", "BACKGROUNDJOBADMIN_LOGICALPRINTERENUM").setViewClassName("ifs.application.connectadministration.ConnectAdministrationViews$V8").setParameterListView();

      public static class Meta {

         public static final FndAttributeMeta printerIdList = new FndAttributeMeta("PRINTER_ID_LIST", FndAttributeMeta.OUT);
      }

      public final FndText printerIdList = new FndText(Meta.printerIdList);


      public V8() {
         super(viewMeta);
         add(printerIdList);
      }
   }


   /**
    * A binary ADDRESS goes in and an array of route address records comes back.
    */
   public static class V9 extends FndView {

      public static final FndRecordMeta viewMeta = new FndRecordMeta("MESSAGEROUTINGADMIN", "MESSAGEROUTINGADMIN_IMPORTADDRESS").setViewClassName("ifs.application.connectadministration.ConnectAdministrationViews$V9").setParameterListView();

      public static class Meta {

         public static final FndAttributeMeta address = new FndAttributeMeta("ADDRESS", FndAttributeMeta.IN);
         public static final FndAttributeMeta result = new FndAttributeMeta("__RESULT", FndAttributeMeta.RETURN_VALUE);
      }

      public final FndBinary address = new FndBinary(Meta.address);
      public final RouteAddressArray result = new RouteAddressArray(Meta.result);


      public V9() {
         super(viewMeta);
         add(address);
         add(result);
      }
   }


   /**
    * Has the same attributes and types as V9 under a different operation name.
    */
   public static class V10 extends FndView {

      public static final FndRecordMeta viewMeta = new FndRecordMeta("MESSAGEROUTINGADMIN", "MESSAGEROUTINGADMIN_IMPORTADDRESSRECORD").setViewClassName("ifs.application.connectadministration.ConnectAdministrationViews$V10").setParameterListView();

      public static class Meta {

         public static final FndAttributeMeta address = new FndAttributeMeta("ADDRESS", FndAttributeMeta.IN);
         public static final FndAttributeMeta result = new FndAttributeMeta("__RESULT", FndAttributeMeta.RETURN_VALUE);
      }

      public final FndBinary address = new FndBinary(Meta.address);
      public final RouteAddressArray result = new RouteAddressArray(Meta.result);


      public V10() {
         super(viewMeta);
         add(address);
         add(result);
      }
   }


   /**
    * A binary CONDITION goes in and an array of route condition records comes back.
    */
   public static class V11 extends FndView {

      public static final FndRecordMeta viewMeta = new FndRecordMeta("MESSAGEROUTINGADMIN", "MESSAGEROUTINGADMIN_IMPORTCONDITION").setViewClassName("ifs.application.connectadministration.ConnectAdministrationViews$V11").setParameterListView();

      public static class Meta {

         public static final FndAttributeMeta condition = new FndAttributeMeta("CONDITION", FndAttributeMeta.IN);
         public static final FndAttributeMeta result = new FndAttributeMeta("__RESULT", FndAttributeMeta.RETURN_VALUE);
      }

      public final FndBinary condition = new FndBinary(Meta.condition);
      public final RouteConditionArray result = new RouteConditionArray(Meta.result);


      public V11() {
         super(viewMeta);
         add(condition);
         add(result);
      }
   }


   /**
    * Has the same attributes and types as V11 under a different operation name.
    */
   public static class V12 extends FndView {

      public static final FndRecordMeta viewMeta = new FndRecordMeta("MESSAGEROUTINGADMIN", "MESSAGEROUTINGADMIN_IMPORTCONDITIONRECORD").setViewClassName("ifs.application.connectadministration.ConnectAdministrationViews$V12").setParameterListView();

      public static class Meta {

         public static final FndAttributeMeta condition = new FndAttributeMeta("CONDITION", FndAttributeMeta.IN);
         public static final FndAttributeMeta result = new FndAttributeMeta("__RESULT", FndAttributeMeta.RETURN_VALUE);
      }

      public final FndBinary condition = new FndBinary(Meta.condition);
      public final RouteConditionArray result = new RouteConditionArray(Meta.result);


      public V12() {
         super(viewMeta);
         add(condition);
         add(result);
      }
   }


   /**
    * Takes a route address record and an application message record, both as aggregates.
    */
   public static class V13 extends FndView {

      public static final FndRecordMeta viewMeta = new FndRecordMeta("MESSAGEROUTINGADMIN", "MESSAGEROUTINGADMIN_TESTROUTEADDRESS").setViewClassName("ifs.application.connectadministration.ConnectAdministrationViews$V13").setParameterListView();

      public static class Meta {

         public static final FndAttributeMeta address = new FndAttributeMeta("ADDRESS", FndAttributeMeta.IN);
         /**
          * IN_OUT means this one attribute carries the message both into and out of the call,
          * which is why the view has no separate __RESULT.
          */
         public static final FndAttributeMeta message = new FndAttributeMeta("MESSAGE", FndAttributeMeta.IN_OUT);
      }

      public final RouteAddressAggregate address = new RouteAddressAggregate(Meta.address);
      public final ApplicationMessageAggregate message = new ApplicationMessageAggregate(Meta.message);


      public V13() {
         super(viewMeta);
         add(address);
         add(message);
      }
   }


   /**
    * Mixes text and binary inputs: a route id, file content as binary and a file path as text,
    * with a text return value.
    */
   public static class V14 extends FndView {

      public static final FndRecordMeta viewMeta = new FndRecordMeta("MESSAGEROUTINGADMIN", "MESSAGEROUTINGADMIN_TESTROUTERULE").setViewClassName("ifs.application.connectadministration.ConnectAdministrationViews$V14").setParameterListView();

      public static class Meta {

         public static final FndAttributeMeta routeId = new FndAttributeMeta("ROUTE_ID", FndAttributeMeta.IN);
         public static final FndAttributeMeta file = new FndAttributeMeta("FILE", FndAttributeMeta.IN);
         public static final FndAttributeMeta filePath = new FndAttributeMeta("FILE_PATH", FndAttributeMeta.IN);
         public static final FndAttributeMeta result = new FndAttributeMeta("__RESULT", FndAttributeMeta.RETURN_VALUE);
      }

      public final FndText routeId = new FndText(Meta.routeId);
      public final FndBinary file = new FndBinary(Meta.file);
      public final FndText filePath = new FndText(Meta.filePath);
      public final FndText result = new FndText(Meta.result);


      public V14() {
         super(viewMeta);
         add(routeId);
         add(file);
         add(filePath);
         add(result);
      }
   }


   /**
    * Wraps a single BackgroundJob record as an attribute. The three aggregate classes differ only
    * in the record type they name.
    */
   public static class BackgroundJobAggregate extends FndAbstractAggregate {

      public BackgroundJobAggregate(FndAttributeMeta meta) {
         super(meta);
      }

      @Override
      protected FndAbstractRecord getTemplateRecord() {
         // Supplies the record type this aggregate expects by returning a newly constructed
         // BackgroundJob on each call.
         return new BackgroundJob();
      }

      public void setRecord(BackgroundJob rec) {
         // Only a BackgroundJob can be passed in through this typed entry point, and the cast in
         // getRecord relies on that.
         internalSetRecord(rec);
      }

      public BackgroundJob getRecord() {
         // Casts whatever internalGetRecord returns. A null passes through as null, and a record
         // of another type would throw ClassCastException.
         return (BackgroundJob)internalGetRecord();
      }

      protected FndAttribute newAttribute(FndAttributeMeta meta) {
         // Builds another BackgroundJobAggregate for the given meta, so attributes created through
         // this factory keep the concrete type instead of the base class.
         return new BackgroundJobAggregate(meta);
      }
   };


   /**
    * Wraps a single ApplicationMessage record. V1 uses it for input and V13 uses it for an IN_OUT
    * parameter.
    */
   public static class ApplicationMessageAggregate extends FndAbstractAggregate {

      public ApplicationMessageAggregate(FndAttributeMeta meta) {
         super(meta);
      }

      @Override
      protected FndAbstractRecord getTemplateRecord() {
         // Tells the base class that the record type is ApplicationMessage.
         return new ApplicationMessage();
      }

      public void setRecord(ApplicationMessage rec) {
         internalSetRecord(rec);
      }

      public ApplicationMessage getRecord() {
         // The cast holds for records stored through setRecord, which accepts only
         // ApplicationMessage.
         return (ApplicationMessage)internalGetRecord();
      }

      protected FndAttribute newAttribute(FndAttributeMeta meta) {
         // Keeps the ApplicationMessageAggregate type for attributes created from a meta.
         return new ApplicationMessageAggregate(meta);
      }
   };


   /**
    * Wraps a single RouteAddress record, used by V13 for its ADDRESS input.
    */
   public static class RouteAddressAggregate extends FndAbstractAggregate {

      public RouteAddressAggregate(FndAttributeMeta meta) {
         super(meta);
      }

      @Override
      protected FndAbstractRecord getTemplateRecord() {
         return new RouteAddress();
      }

      public void setRecord(RouteAddress rec) {
         internalSetRecord(rec);
      }

      public RouteAddress getRecord() {
         // As with the other aggregates, a null record comes back as null and a foreign record
         // type fails the cast.
         return (RouteAddress)internalGetRecord();
      }

      protected FndAttribute newAttribute(FndAttributeMeta meta) {
         // Keeps the RouteAddressAggregate type for attributes created from a meta.
         return new RouteAddressAggregate(meta);
      }
   };
}
