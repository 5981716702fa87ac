/*
 * Record view linking a route condition to a route address, with response and main-address flags
 * and a primary key over conditionId and addressRef. It also holds a reference back to the owning
 * condition by conditionId. The nested _Address aggregate embeds one RouteAddress record, taking
 * its template from RouteAddress, and Meta declares that aggregate against RouteAddress.viewMeta.
 * The protected constructor registers fields, references and the aggregate with the base view.
 */
package ifs.application.routecondition;

import ifs.application.routeaddress.RouteAddress;
import ifs.fnd.record.FndAbstractAggregate;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttribute;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndBaseEntityView;
import ifs.fnd.record.FndBoolean;
import ifs.fnd.record.FndCompoundAttributeMeta;
import ifs.fnd.record.FndCompoundReference;
import ifs.fnd.record.FndCompoundReferenceMeta;
import ifs.fnd.record.FndRecordMeta;
import ifs.fnd.record.FndText;

public class RouteAddressReference extends FndBaseEntityView
{
   public static final FndRecordMeta viewMeta = new FndRecordMeta("ROUTECONDITION", "ROUTE_ADDRESS_REFERENCE")
      .setViewClassName("ifs.application.routecondition.RouteAddressReference");

   public final FndText                                          conditionId = new FndText( Meta.conditionId );
   public final FndText                                          addressRef = new FndText( Meta.addressRef );
   public final FndBoolean                                       response = new FndBoolean( Meta.response );
   public final FndBoolean                                       mainAddress = new FndBoolean( Meta.mainAddress );

   /**
    * Key pairs conditionId with addressRef, so an address reference is identified within its
    * condition.
    */
   public final FndCompoundReference                             primaryKey = new FndCompoundReference( Meta.primaryKey, conditionId, addressRef );
   /**
    * Back reference that RouteCondition's _AddressReferences fills with the parent's conditionId.
    */
   public final FndCompoundReference                             addressReferencesReference = new FndCompoundReference( Meta.addressReferencesReference, conditionId );

   /**
    * Created per instance and, as an inner class object, bound to this record.
    */
   public final _Address                                         address = new _Address();

   public RouteAddressReference()
   {
      this(viewMeta);
   }

   protected RouteAddressReference(FndRecordMeta meta)
   {
      super(meta);

      add( conditionId );
      add( addressRef );
      add( response );
      add( mainAddress );

      add( primaryKey );
      add( addressReferencesReference );

      add( address );
   }

   @Override
   public FndAbstractRecord newInstance()
   {
      return new RouteAddressReference();
   }

   @Override
   public FndAbstractArray newArrayInstance()
   {
      return new RouteAddressReferenceArray();
   }

   /**
    * Aggregate attribute holding the referenced address. Its private constructor limits creation
    * to this record and to newAttribute.
    */
   public class _Address extends FndAbstractAggregate
   {
      private _Address()
      {
         super(Meta.address);
      }

      @Override
      protected FndAbstractRecord getTemplateRecord()
      {
         // Template giving the framework the shape of the aggregated record.
         return new RouteAddress();
      }

      @Override
      protected FndAttribute newAttribute(FndAttributeMeta meta)
      {
         // New instances ignore the passed meta and always use Meta.address.
         return new _Address();
      }
   }

   public static class Meta
   {
      public final static FndAttributeMeta conditionId = new FndAttributeMeta(viewMeta, "CONDITION_ID", "", 0);
      public final static FndAttributeMeta addressRef = new FndAttributeMeta(viewMeta, "ADDRESS_REF", "", 0);
      public final static FndAttributeMeta response = new FndAttributeMeta(viewMeta, "RESPONSE", "", 0);
      public final static FndAttributeMeta mainAddress = new FndAttributeMeta(viewMeta, "MAIN_ADDRESS", "", 0);

      /**
       * Ties the ADDRESS attribute to RouteAddress.viewMeta so the nested record matches the
       * RouteAddress view.
       */
      public final static FndCompoundAttributeMeta address = new FndCompoundAttributeMeta(viewMeta, "ADDRESS", RouteAddress.viewMeta);
      public final static FndCompoundReferenceMeta primaryKey = new FndCompoundReferenceMeta(viewMeta, "PRIMARY_KEY");
      public final static FndCompoundReferenceMeta addressReferencesReference = new FndCompoundReferenceMeta(viewMeta, "ADDRESS_REFERENCES_REFERENCE");
   }
}
