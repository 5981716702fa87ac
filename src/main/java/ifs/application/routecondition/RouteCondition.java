/*
 * Master record of a routing rule in the ROUTECONDITION component. It holds plain fields such as
 * route type, queue, an enable flag and a DirectionEnumeration, a primary key over conditionId,
 * and two detail arrays of ConditionPart and RouteAddressReference records. Both detail arrays are
 * inner classes built with this record's primaryKey. When an element is connected, they set the
 * element's back reference from that key, so each detail carries the parent's conditionId. Both
 * arrays report cascading delete and dependent details.
 */
package ifs.application.routecondition;

import ifs.application.enumeration.DirectionEnumeration;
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

public class RouteCondition extends FndBaseEntityView
{
   public static final FndRecordMeta viewMeta = new FndRecordMeta("ROUTECONDITION", "ROUTE_CONDITION")
      .setViewClassName("ifs.application.routecondition.RouteCondition");

   public final FndText                                          conditionId = new FndText( Meta.conditionId );
   public final FndText                                          description = new FndText( Meta.description );
   public final FndText                                          routeType = new FndText( Meta.routeType );
   public final FndText                                          queue = new FndText( Meta.queue );
   public final FndBoolean                                       ruleEnabled = new FndBoolean( Meta.ruleEnabled );
   public final FndBoolean                                       storeInOriginalFormat = new FndBoolean( Meta.storeInOriginalFormat );
   public final DirectionEnumeration                             direction = new DirectionEnumeration( Meta.direction );

   /**
    * Single-column key. The detail arrays below read this field in their constructors, so it must
    * stay declared before them or they would receive null.
    */
   public final FndCompoundReference                             primaryKey = new FndCompoundReference( Meta.primaryKey, conditionId );

   /**
    * Inner-class instances, one pair per record, each bound at construction to this condition's
    * primaryKey.
    */
   public final _ConditionParts                                  conditionParts = new _ConditionParts();
   public final _AddressReferences                               addressReferences = new _AddressReferences();

   public RouteCondition()
   {
      this(viewMeta);
   }

   /**
    * Detail arrays are added last, after the key they depend on.
    */
   protected RouteCondition(FndRecordMeta meta)
   {
      super(meta);

      add( conditionId );
      add( description );
      add( routeType );
      add( queue );
      add( ruleEnabled );
      add( storeInOriginalFormat );
      add( direction );

      add( primaryKey );

      add( conditionParts );
      add( addressReferences );
   }

   @Override
   public FndAbstractRecord newInstance()
   {
      return new RouteCondition();
   }

   @Override
   public FndAbstractArray newArrayInstance()
   {
      return new RouteConditionArray();
   }

   public class _ConditionParts extends ConditionPartArray
   {
      private _ConditionParts()
      {
         // Passing primaryKey links the array to this record, so the base class can copy the
         // parent key into connected elements.
         super(Meta.conditionParts, primaryKey);
      }

      /**
       * Chooses which back reference to fill. A typed ConditionPart exposes it as a field, while
       * any other record is searched by its meta; both paths hand the result to
       * setParentKeyInElement.
       */
      @Override
      protected void connectElementToParent(FndAbstractRecord element)
      {
         if(element instanceof ConditionPart)
         {
            setParentKeyInElement(element, ((ConditionPart)element).conditionPartsReference );
         }
         else
         {
            // Searches the element for a compound reference carrying ConditionPart's
            // CONDITION_PARTS_REFERENCE meta.
            FndCompoundReference reference = element.findCompoundReference(ConditionPart.Meta.conditionPartsReference);
            setParentKeyInElement(element, reference);
         }
      }

      /**
       * Returns true, marking the parts for deletion together with their condition.
       */
      @Override
      public boolean cascadeDelete()
      {
         return true;
      }

      /**
       * Returns true, marking the parts as details that depend on the parent.
       */
      @Override
      public boolean containsDependentDetails()
      {
         return true;
      }

      @Override
      protected FndAttribute newAttribute(FndAttributeMeta meta)
      {
         // New instances ignore the passed meta and rebind to Meta.conditionParts and this
         // record's key.
         return new _ConditionParts();
      }
   }

   /**
    * Same pattern as _ConditionParts, applied to the address references.
    */
   public class _AddressReferences extends RouteAddressReferenceArray
   {
      private _AddressReferences()
      {
         super(Meta.addressReferences, primaryKey);
      }

      /**
       * Uses addressReferencesReference directly on typed elements, otherwise looks it up by meta,
       * then sets the parent key in it.
       */
      @Override
      protected void connectElementToParent(FndAbstractRecord element)
      {
         if(element instanceof RouteAddressReference)
         {
            setParentKeyInElement(element, ((RouteAddressReference)element).addressReferencesReference );
         }
         else
         {
            FndCompoundReference reference = element.findCompoundReference(RouteAddressReference.Meta.addressReferencesReference);
            setParentKeyInElement(element, reference);
         }
      }

      /**
       * Returns true, so address references are deleted together with their condition.
       */
      @Override
      public boolean cascadeDelete()
      {
         return true;
      }

      /**
       * Returns true, marking the references as details dependent on the parent.
       */
      @Override
      public boolean containsDependentDetails()
      {
         return true;
      }

      @Override
      protected FndAttribute newAttribute(FndAttributeMeta meta)
      {
         return new _AddressReferences();
      }
   }

   public static class Meta
   {
      public final static FndAttributeMeta conditionId = new FndAttributeMeta(viewMeta, "CONDITION_ID", "", 0);
      public final static FndAttributeMeta description = new FndAttributeMeta(viewMeta, "DESCRIPTION", "", 0);
      public final static FndAttributeMeta routeType = new FndAttributeMeta(viewMeta, "ROUTE_TYPE", "", 0);
      public final static FndAttributeMeta queue = new FndAttributeMeta(viewMeta, "QUEUE", "", 0);
      public final static FndAttributeMeta ruleEnabled = new FndAttributeMeta(viewMeta, "RULE_ENABLED", "", 0);
      public final static FndAttributeMeta storeInOriginalFormat = new FndAttributeMeta(viewMeta, "STORE_IN_ORIGINAL_FORMAT", "", 0);
      public final static FndAttributeMeta direction = new FndAttributeMeta(viewMeta, "DIRECTION", "", 0);

      /**
       * Each detail meta names the record view of its elements, so the framework knows which view
       * each array holds.
       */
      public final static FndCompoundAttributeMeta conditionParts = new FndCompoundAttributeMeta(viewMeta, "CONDITION_PARTS", ConditionPart.viewMeta);
      public final static FndCompoundAttributeMeta addressReferences = new FndCompoundAttributeMeta(viewMeta, "ADDRESS_REFERENCES", RouteAddressReference.viewMeta);
      public final static FndCompoundReferenceMeta primaryKey = new FndCompoundReferenceMeta(viewMeta, "PRIMARY_KEY");
   }
}
