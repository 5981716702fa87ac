// Stand-in for the IFS Foundation class ifs.fnd.record.FndArray: an array of records of any view.
package ifs.fnd.record;

import ifs.fnd.base.ParseException;
import ifs.fnd.record.serialization.FndTokenReader;

public class FndArray extends FndAbstractArray
{
   public FndArray()
   {
   }

   public FndArray(FndAttributeMeta meta)
   {
      super(meta);
   }

   public boolean add(FndAbstractRecord record)
   {
      return internalAdd(record);
   }

   @Override
   public FndAbstractRecord newRecord()
   {
      return new FndRecord();
   }

   /** Creates the element of the view class named in the text. */
   @Override
   protected FndAbstractRecord newRecord(FndTokenReader reader) throws ParseException
   {
      return FndAbstractRecord.parseNew(reader);
   }

   /** Takes the same records (they may be of any view). */
   @Override
   public void copyFrom(FndAttribute from)
   {
      if (from instanceof FndAbstractArray)
      {
         exist = from.exist;
         records.clear();
         records.addAll(((FndAbstractArray)from).records);
      }
   }

   @Override
   protected FndAttribute newAttribute(FndAttributeMeta meta)
   {
      return new FndArray(meta);
   }
}
