/*
 * Record view of one part of a route condition in the ROUTECONDITION component, holding text
 * fields, an integer part id and two compound references built over those same field objects. The
 * static viewMeta and the nested Meta class describe the record, and each field is bound to its
 * Meta entry. The protected constructor registers every attribute with the base view so the
 * framework sees them. The newInstance and newArrayInstance methods let the framework create empty
 * parts and ConditionPartArray containers.
 */
package ifs.application.routecondition;

import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndBaseEntityView;
import ifs.fnd.record.FndCompoundReference;
import ifs.fnd.record.FndCompoundReferenceMeta;
import ifs.fnd.record.FndInteger;
import ifs.fnd.record.FndRecordMeta;
import ifs.fnd.record.FndText;

public class ConditionPart extends FndBaseEntityView
{
   /**
    * Shared by every instance and named as owner by each Meta entry below.
    */
   public static final FndRecordMeta viewMeta = new FndRecordMeta("ROUTECONDITION", "CONDITION_PART")
      .setViewClassName("ifs.application.routecondition.ConditionPart");

   public final FndText                                          conditionId = new FndText( Meta.conditionId );
   public final FndInteger                                       conditionPartId = new FndInteger( Meta.conditionPartId );
   public final FndText                                          location = new FndText( Meta.location );
   public final FndText                                          searchPath = new FndText( Meta.searchPath );
   public final FndText                                          op = new FndText( Meta.op );
   public final FndText                                          matchQueryExpr = new FndText( Meta.matchQueryExpr );
   public final FndText                                          description = new FndText( Meta.description );

   /**
    * Key pairs conditionId with conditionPartId, so parts of one condition are told apart by the
    * part id. It is built from the fields declared above, which Java initializes first because of
    * their declaration order.
    */
   public final FndCompoundReference                             primaryKey = new FndCompoundReference( Meta.primaryKey, conditionId, conditionPartId );
   /**
    * Points at the owning RouteCondition through conditionId alone. RouteCondition's
    * _ConditionParts fills this reference from its own primary key when a part is connected.
    */
   public final FndCompoundReference                             conditionPartsReference = new FndCompoundReference( Meta.conditionPartsReference, conditionId );

   public ConditionPart()
   {
      this(viewMeta);
   }

   /**
    * Protected so subclasses can pass their own record meta. Attributes are added in declaration
    * order, with the two references after the plain fields.
    */
   protected ConditionPart(FndRecordMeta meta)
   {
      super(meta);

      add( conditionId );
      add( conditionPartId );
      add( location );
      add( searchPath );
      add( op );
      add( matchQueryExpr );
      add( description );

      add( primaryKey );
      add( conditionPartsReference );
   }

   @Override
   public FndAbstractRecord newInstance()
   {
      return new ConditionPart();
   }

   @Override
   public FndAbstractArray newArrayInstance()
   {
      return new ConditionPartArray();
   }

   /**
    * Attribute and reference metadata bound to viewMeta. Every attribute entry passes the same
    * empty string and zero after its column-style name.
    */
   public static class Meta
   {
      public final static FndAttributeMeta conditionId = new FndAttributeMeta(viewMeta, "CONDITION_ID", "", 0);
      public final static FndAttributeMeta conditionPartId = new FndAttributeMeta(viewMeta, "CONDITION_PART_ID", "", 0);
      public final static FndAttributeMeta location = new FndAttributeMeta(viewMeta, "LOCATION", "", 0);
      public final static FndAttributeMeta searchPath = new FndAttributeMeta(viewMeta, "SEARCH_PATH", "", 0);
      public final static FndAttributeMeta op = new FndAttributeMeta(viewMeta, "OP", "", 0);
      public final static FndAttributeMeta matchQueryExpr = new FndAttributeMeta(viewMeta, "MATCH_QUERY_EXPR", "", 0);
      public final static FndAttributeMeta description = new FndAttributeMeta(viewMeta, "DESCRIPTION", "", 0);

      public final static FndCompoundReferenceMeta primaryKey = new FndCompoundReferenceMeta(viewMeta, "PRIMARY_KEY");
      public final static FndCompoundReferenceMeta conditionPartsReference = new FndCompoundReferenceMeta(viewMeta, "CONDITION_PARTS_REFERENCE");
   }
}
