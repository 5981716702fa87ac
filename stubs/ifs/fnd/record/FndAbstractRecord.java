// Stand-in for the IFS Foundation class ifs.fnd.record.FndAbstractRecord: the root of all records.
package ifs.fnd.record;

import ifs.fnd.base.ParseException;
import ifs.fnd.base.SystemException;
import ifs.fnd.record.serialization.FndTokenReader;

import java.util.ArrayList;
import java.util.List;

public abstract class FndAbstractRecord
{
   private final FndRecordMeta meta;
   private final List<FndAttribute> attributes = new ArrayList<FndAttribute>();
   private final List<FndCompoundReference> references = new ArrayList<FndCompoundReference>();
   private final List<FndCondition> conditions = new ArrayList<FndCondition>();
   private FndRecordState state = FndRecordState.NEW_RECORD;

   protected FndAbstractRecord(FndRecordMeta meta)
   {
      this.meta = meta;
   }

   public FndRecordMeta getMeta()
   {
      return meta;
   }

   protected void add(FndAttribute attribute)
   {
      attributes.add(attribute);
   }

   protected void add(FndCompoundReference reference)
   {
      references.add(reference);
   }

   public abstract FndAbstractRecord newInstance();

   public abstract FndAbstractArray newArrayInstance();

   public int getAttributeCount()
   {
      return attributes.size();
   }

   public FndAttribute getAttribute(int index)
   {
      return attributes.get(index);
   }

   /** The attribute of that name, or null. */
   public FndAttribute getAttribute(String name)
   {
      for (FndAttribute attr : attributes)
         if (attr.getName() != null && attr.getName().equals(name))
            return attr;
      return null;
   }

   public FndCompoundReference findCompoundReference(FndCompoundReferenceMeta refMeta)
   {
      for (FndCompoundReference ref : references)
         if (ref.getMeta() == refMeta)
            return ref;
      return null;
   }

   /** The key of an entity view: its compound reference named PRIMARY_KEY. */
   public FndCompoundReference getPrimaryKey()
   {
      for (FndCompoundReference ref : references)
         if ("PRIMARY_KEY".equals(ref.getMeta().getName()))
            return ref;
      return null;
   }

   public FndRecordState getState()
   {
      return state;
   }

   public void setState(FndRecordState state)
   {
      this.state = state;
   }

   public void setNonExistent()
   {
      for (FndAttribute attr : attributes)
         attr.setNonExistent();
   }

   public void excludeQueryResults()
   {
      for (FndAttribute attr : attributes)
         attr.exclude();
   }

   public void includeQueryResults()
   {
      for (FndAttribute attr : attributes)
         attr.include();
   }

   public void addCondition(FndCondition condition)
   {
      conditions.add(condition);
   }


   /** Whether a simple attribute was changed since the record was read. */
   public boolean isDirty()
   {
      for (FndAttribute attr : attributes)
         if (attr.dirty && !attr.isCompound())
            return true;
      return false;
   }

   /** Marks every attribute, and the records of detail arrays, as read: unchanged, in state QUERY_RECORD. */
   public void setQueried()
   {
      state = FndRecordState.QUERY_RECORD;
      for (FndAttribute attr : attributes)
      {
         attr.dirty = false;
         if (attr instanceof FndAbstractArray)
            for (FndAbstractRecord element : ((FndAbstractArray)attr).records)
               element.setQueried();
      }
   }

   /** Copies the attributes of the same names, detail arrays included, and the state. */
   public void assign(FndAbstractRecord from) throws SystemException
   {
      copy(from, false);
   }

   /** Copies as assign does; with keepChanged, the simple attributes changed in this record keep their values. */
   void copy(FndAbstractRecord from, boolean keepChanged) throws SystemException
   {
      try
      {
         for (FndAttribute attr : attributes)
         {
            FndAttribute source = from.getAttribute(attr.getName());
            if (source != null && !(keepChanged && attr.dirty && !attr.isCompound()))
               attr.copyFrom(source);
         }
         state = from.state;
      }
      catch (ParseException e)
      {
         throw new SystemException(e, "Cannot copy &1 to &2: &3", from.getClass().getName(), getClass().getName(), e.getMessage());
      }
   }

   /** Query by example: the row has every value present in this record and meets its conditions. */
   public boolean matches(FndAbstractRecord row)
   {
      for (FndAttribute attr : attributes)
      {
         if (attr.isCompound() || !attr.exist || attr.value == null)
            continue;
         FndAttribute other = row.getAttribute(attr.getName());
         if (other == null || other.value == null)
            return false;
         if (!attr.value.equals(other.value) && !attr.formatValue(attr.value).equals(other.formatValue(other.value)))
            return false;
      }
      for (FndCondition condition : conditions)
         if (!condition.match(row))
            return false;
      return true;
   }

   /** Whether the attribute identifies the record (a key attribute or the row version) rather than being a change. */
   private boolean isIdentity(FndAttribute attr)
   {
      FndCompoundReference key = getPrimaryKey();
      if (key != null)
         for (FndAttribute keyAttr : key.getAttributes())
            if (keyAttr == attr)
               return true;
      return "OBJ_VERSION".equals(attr.getName());
   }

   /**
    * Reads <code>[view class] [state] { NAME = value ... }</code>; attributes not in the record are skipped.
    * Values read into a record that is not in state QUERY are changes, but for the key and the row version.
    */
   public void parse(FndTokenReader reader) throws ParseException
   {
      if (reader.type(0) == FndTokenReader.WORD && FndRecordState.fromText(reader.text(0)) == null)
         reader.take();
      if (reader.type(0) == FndTokenReader.WORD)
         state = FndRecordState.fromText(reader.take());
      reader.take('{');
      while (reader.type(0) != '}')
      {
         String name = reader.take(FndTokenReader.WORD);
         reader.take('=');
         FndAttribute attr = getAttribute(name);
         if (attr == null)
            attr = newParsedAttribute(name, reader);
         attr.parseValue(reader);
         attr.dirty = state != FndRecordState.QUERY_RECORD && !attr.isCompound() && !isIdentity(attr);
      }
      reader.take('}');
   }

   /** The attribute for a name that the record does not have: one made from the value that follows (only FndRecord keeps it). */
   FndAttribute newParsedAttribute(String name, FndTokenReader reader) throws ParseException
   {
      return FndRecord.createAttribute(name, reader);
   }

   /** Writes the record in the record text format; attributes that are not present are left out. */
   public void format(StringBuilder out, String indent)
   {
      out.append(this instanceof FndRecord ? "FndRecord" : getClass().getName());
      if (state != null)
         out.append(' ').append(state.getText());
      out.append(" {\n");
      String inner = indent + "   ";
      for (FndAttribute attr : attributes)
      {
         if (!attr.exist)
            continue;
         out.append(inner).append(attr.getName()).append(" = ");
         attr.formatValue(out, inner);
         out.append('\n');
      }
      out.append(indent).append('}');
   }

   /** Creates the record named by the view class at the reader (FndRecord when there is none) and reads it. */
   static FndAbstractRecord parseNew(FndTokenReader reader) throws ParseException
   {
      FndAbstractRecord record = new FndRecord();
      String name = reader.text(0);
      if (reader.type(0) == FndTokenReader.WORD && FndRecordState.fromText(name) == null && !"FndRecord".equals(name))
      {
         try
         {
            record = (FndAbstractRecord)Class.forName(name).newInstance();
         }
         catch (Exception e)
         {
            throw reader.error("Unknown view class '" + name + "'");
         }
      }
      record.parse(reader);
      return record;
   }
}
