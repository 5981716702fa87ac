// Stand-in for the IFS Foundation class ifs.fnd.record.FndQueryRecord: a query, its condition record and its order.
package ifs.fnd.record;

/** In text: <code>{ CONDITION = { NAME = value ... } ORDER_BY = "NAME [DESC]" }</code>. */
public class FndQueryRecord extends FndAbstractRecord
{
   private static final FndRecordMeta META = new FndRecordMeta("FND_QUERY_RECORD");

   public final Condition condition;
   public final FndText orderBy = new FndText(new FndAttributeMeta(META, "ORDER_BY", "", 0));

   /** Keeps a reference to the condition record: values set on it later are part of the query. */
   public FndQueryRecord(FndAbstractRecord conditionRecord)
   {
      super(META);
      condition = new Condition(conditionRecord);
      add(condition);
      add(orderBy);
   }

   public void setOrderBy(FndAttribute attribute)
   {
      orderBy.setValue(attribute.getName());
   }

   @Override
   public void addCondition(FndCondition cond)
   {
      condition.getRecord().addCondition(cond);
   }

   @Override
   public FndAbstractRecord newInstance()
   {
      return new FndQueryRecord(condition.getRecord().newInstance());
   }

   @Override
   public FndAbstractArray newArrayInstance()
   {
      return new FndArray();
   }

   public static class Condition extends FndAbstractAggregate
   {
      private final FndAbstractRecord template;

      Condition(FndAbstractRecord record)
      {
         super(new FndAttributeMeta(META, "CONDITION", "", 0));
         template = record;
         load(record);
      }

      public FndAbstractRecord getRecord()
      {
         return internalGetRecord();
      }

      @Override
      protected FndAbstractRecord getTemplateRecord()
      {
         return template.newInstance();
      }

      @Override
      protected FndAttribute newAttribute(FndAttributeMeta meta)
      {
         return new Condition(template.newInstance());
      }
   }
}
