/*
 * Container of RecurrencePattern records with a typed add and get, a constructor that also takes
 * the parent's key reference, and factory overrides that produce RecurrencePattern elements or
 * arrays of this type.
 */
package ifs.application.recurrencepattern;

import ifs.fnd.base.ParseException;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttribute;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndCompoundReference;
import ifs.fnd.record.serialization.FndTokenReader;

public class RecurrencePatternArray extends FndAbstractArray
{
   public RecurrencePatternArray()
   {
   }

   public RecurrencePatternArray(FndAttributeMeta meta)
   {
      super(meta);
   }

   /**
    * Hands the parent key reference to the base class along with the metadata; the other
    * constructors pass none.
    */
   public RecurrencePatternArray(FndAttributeMeta meta, FndCompoundReference parentKeyInParent)
   {
      super(meta, parentKeyInParent);
   }

   /**
    * Accepts only RecurrencePattern at compile time and returns whatever internalAdd reports.
    */
   public boolean add(RecurrencePattern record)
   {
      return internalAdd(record);
   }

   public RecurrencePattern get(int index)
   {
      return (RecurrencePattern)internalGet(index);
   }

   @Override
   public FndAbstractRecord newRecord()
   {
      return new RecurrencePattern();
   }

   /**
    * Creates an empty pattern and lets parse fill it; a ParseException propagates with no record
    * returned.
    */
   @Override
   protected FndAbstractRecord newRecord(FndTokenReader stream) throws ParseException
   {
      RecurrencePattern record = new RecurrencePattern();
      record.parse(stream);
      return record;
   }

   /**
    * Uses the metadata-only constructor, so the new array carries no parent key reference.
    */
   @Override
   protected FndAttribute newAttribute(FndAttributeMeta meta)
   {
      return new RecurrencePatternArray(meta);
   }
}
