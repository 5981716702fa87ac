// Stand-in for the IFS Foundation class ifs.fnd.record.FndAbstractArray: an attribute holding a list of records (a detail array).
package ifs.fnd.record;

import ifs.fnd.base.ParseException;
import ifs.fnd.base.SystemException;
import ifs.fnd.record.serialization.FndTokenReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Present and empty counts as null. Records are held by reference. */
public abstract class FndAbstractArray extends FndAttribute
{
   final List<FndAbstractRecord> records = new ArrayList<FndAbstractRecord>();
   private final FndCompoundReference parentKeyInParent;

   protected FndAbstractArray()
   {
      this(null, null);
   }

   protected FndAbstractArray(FndAttributeMeta meta)
   {
      this(meta, null);
   }

   protected FndAbstractArray(FndAttributeMeta meta, FndCompoundReference parentKeyInParent)
   {
      super(meta);
      this.parentKeyInParent = parentKeyInParent;
   }

   public abstract FndAbstractRecord newRecord();

   /** Creates one element and reads it from the record text format. */
   protected FndAbstractRecord newRecord(FndTokenReader reader) throws ParseException
   {
      FndAbstractRecord record = newRecord();
      record.parse(reader);
      return record;
   }

   protected abstract FndAttribute newAttribute(FndAttributeMeta meta);

   @Override
   public FndAttributeType getType()
   {
      return FndAttributeType.ARRAY;
   }

   @Override
   public boolean isCompound()
   {
      return true;
   }

   @Override
   public boolean isNull()
   {
      return records.isEmpty();
   }

   @Override
   public void setNonExistent()
   {
      super.setNonExistent();
      records.clear();
   }

   @Override
   public void setNull()
   {
      records.clear();
      exist = true;
   }

   @Override
   public String toString()
   {
      return records.toString();
   }

   public int size()
   {
      return records.size();
   }

   public void reset()
   {
      records.clear();
   }

   public List<FndAbstractRecord> getInternalRecords()
   {
      return records;
   }

   public boolean internalAdd(FndAbstractRecord record)
   {
      exist = true;
      return records.add(record);
   }

   public void internalAdd(int index, FndAbstractRecord record)
   {
      exist = true;
      records.add(index, record);
   }

   public void internalAdd(FndAbstractArray array)
   {
      exist = true;
      records.addAll(array.records);
   }

   protected void assign(FndAbstractArray from, boolean copyRecords) throws SystemException
   {
      try
      {
         copyFrom(from);
      }
      catch (ParseException e)
      {
         throw new SystemException(e, e.getMessage());
      }
   }

   protected boolean internalContains(FndAbstractRecord record)
   {
      return records.contains(record);
   }

   protected boolean internalEquals(FndAbstractRecord record)
   {
      return records.contains(record);
   }

   protected FndAbstractRecord internalFirstElement()
   {
      return records.get(0);
   }

   protected FndAbstractRecord internalLastElement()
   {
      return records.get(records.size() - 1);
   }

   public FndAbstractRecord internalGet(int index)
   {
      return records.get(index);
   }

   protected int internalIndexOf(FndAbstractRecord record)
   {
      return records.indexOf(record);
   }

   protected int internalLastIndexOf(FndAbstractRecord record)
   {
      return records.lastIndexOf(record);
   }

   protected FndAbstractRecord internalRemove(int index)
   {
      return records.remove(index);
   }

   protected FndAbstractRecord internalSet(int index, FndAbstractRecord record)
   {
      return records.set(index, record);
   }

   protected FndDetailCondition createCondition(FndAbstractRecord record, FndQueryReferenceCategory category)
   {
      return new FndDetailCondition(this, record, category);
   }

   /** Sets the state of every record. */
   public void setState(FndRecordState state)
   {
      for (FndAbstractRecord record : records)
         record.setState(state);
   }

   public void sort(final String attributeName)
   {
      Collections.sort(records, new Comparator<FndAbstractRecord>()
      {
         public int compare(FndAbstractRecord a, FndAbstractRecord b)
         {
            return a.getAttribute(attributeName).toString().compareTo(b.getAttribute(attributeName).toString());
         }
      });
   }

   public void sortOnAttribute(FndAttribute attribute)
   {
      sort(attribute.getName());
   }

   /** Links a detail record to the master: copies the master's key into the element's reference to it. */
   protected void connectElementToParent(FndAbstractRecord element)
   {
   }

   public void connectElement(FndAbstractRecord element)
   {
      connectElementToParent(element);
   }

   protected void setParentKeyInElement(FndAbstractRecord element, FndCompoundReference reference)
   {
      if (parentKeyInParent == null || reference == null)
         return;
      FndAttribute[] from = parentKeyInParent.getAttributes();
      FndAttribute[] to = reference.getAttributes();
      for (int i = 0; i < from.length && i < to.length; i++)
      {
         try
         {
            to[i].copyFrom(from[i]);
         }
         catch (ParseException e)
         {
            throw new IllegalStateException(e);
         }
      }
   }

   public boolean cascadeDelete()
   {
      return false;
   }

   public boolean containsDependentDetails()
   {
      return false;
   }

   public boolean customQuery()
   {
      return false;
   }

   /** Reads null or <code>[ record ... ]</code>. */
   @Override
   public void parseValue(FndTokenReader reader) throws ParseException
   {
      records.clear();
      exist = true;
      if (reader.type(0) == FndTokenReader.WORD && "null".equals(reader.text(0)))
      {
         reader.take();
         return;
      }
      reader.take('[');
      while (reader.type(0) != ']')
         records.add(newRecord(reader));
      reader.take(']');
   }

   @Override
   public void formatValue(StringBuilder out, String indent)
   {
      out.append('[');
      String inner = indent + "   ";
      for (FndAbstractRecord record : records)
      {
         out.append('\n').append(inner);
         record.format(out, inner);
      }
      out.append(records.isEmpty() ? "]" : "\n" + indent + "]");
   }

   /** Copies presence and copies of the records of another array. */
   @Override
   public void copyFrom(FndAttribute from) throws ParseException
   {
      if (!(from instanceof FndAbstractArray))
         return;
      exist = from.exist;
      List<FndAbstractRecord> source = new ArrayList<FndAbstractRecord>(((FndAbstractArray)from).records);
      records.clear();
      for (FndAbstractRecord record : source)
      {
         FndAbstractRecord copy = newRecord();
         try
         {
            copy.assign(record);
         }
         catch (SystemException e)
         {
            throw new ParseException(e, e.getMessage());
         }
         records.add(copy);
      }
   }
}
