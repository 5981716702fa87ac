package ifs.application.connectadministration;

import ifs.fnd.base.SystemException;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndRecordMeta;
import ifs.fnd.record.FndText;
import ifs.fnd.record.FndView;

/**
 * A record of an id and its description. Its list type is ConnectEnumViewArray.
 */
public class ConnectEnumView extends FndView {


   public static final FndRecordMeta viewMeta = new FndRecordMeta("CONNECTADMINISTRATION", "CONNECT_ENUM_VIEW").setViewClassName("ifs.application.connectadministration.ConnectEnumView");


   public static class Meta {

      public static final FndAttributeMeta id = new FndAttributeMeta(viewMeta, "ID", "", 0, 200);
      public static final FndAttributeMeta description = new FndAttributeMeta(viewMeta, "DESCRIPTION", "", 0, 1000);
   }


   public final FndText id = new FndText(Meta.id);
   public final FndText description = new FndText(Meta.description);


   public ConnectEnumView() {
      this(viewMeta);
   }


   /**
    * Protected so that a subclass can pass its own record meta while keeping the same two
    * attributes. The public constructor always uses viewMeta.
    */
   protected ConnectEnumView(FndRecordMeta meta) {
      super(meta);
      add(id);
      add(description);
   }


   ////////////////////////////////////////////////////////////////////////////////////////
   // Standard overriding methods
   ////////////////////////////////////////////////////////////////////////////////////////

   /**
    * Assigns the contents of another ConnectEnumView.
    *
    *    @param from  The record to assign from.
    *    @exception SystemException  An error has occurred.
    */
   public void assign(ConnectEnumView from)
      throws SystemException {
      super.assign(from);
   }


   /**
    * Returns newly instantiated record of the same type as this.
    * Overrides the same method in the base class.
    *
    *    @return  A newly instantiated record of the same type as this.
    */
   public FndAbstractRecord newInstance() {
      // Always builds a ConnectEnumView, so a subclass must override this to get instances of its
      // own type.
      return new ConnectEnumView();
   }


   /**
    * Returns an array of the same class as this record expects. Overrides
    * the same method in the base class.
    *
    *    @return  An array that expects this class of records.
    */
   public FndAbstractArray newArrayInstance() {
      // Must stay paired with ConnectEnumViewArray, whose newRecord builds ConnectEnumView in
      // turn.
      return new ConnectEnumViewArray();
   }


   /**
    * Make type casts easier by including a transform method for
    * the actual class of the record.
    *
    *    @param to  The object to assign the record data to.
    *    @exception SystemException  An error has occurred.
    */
   public void transformTo(ConnectEnumView to)
      throws SystemException {
      this.transformView(to);
   }

}
