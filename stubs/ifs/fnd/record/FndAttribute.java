// Stand-in for the IFS Foundation class ifs.fnd.record.FndAttribute: one attribute of a record.
package ifs.fnd.record;

import ifs.fnd.base.ApplicationException;
import ifs.fnd.base.ParseException;
import ifs.fnd.record.serialization.FndTokenReader;

/**
 * An attribute is not present (exist() false: not written, saved nor used as a condition), present and null,
 * or set. setValue marks it changed (dirty); values read from text or storage are not changed.
 */
public abstract class FndAttribute
{
   private FndAttributeMeta meta;
   Object value;
   boolean exist;
   boolean dirty;
   boolean queryResult = true;
   FndQueryResultCategory resultCategory;
   int count;

   protected FndAttribute(FndAttributeMeta meta)
   {
      this.meta = meta;
   }

   public FndAttributeMeta getMeta()
   {
      return meta;
   }

   void setMeta(FndAttributeMeta meta)
   {
      this.meta = meta;
   }

   public String getName()
   {
      return meta == null ? null : meta.getName();
   }

   public abstract FndAttributeType getType();

   public boolean isCompound()
   {
      return false;
   }

   public boolean exist()
   {
      return exist;
   }

   public boolean isNull()
   {
      return value == null;
   }

   public boolean isSet()
   {
      return exist && !isNull();
   }

   public void setDirty()
   {
      dirty = true;
   }

   public void setNonExistent()
   {
      value = null;
      exist = false;
      dirty = false;
   }

   public void setNull()
   {
      internalSetValue(null);
   }

   public Object internalGetValue()
   {
      return value;
   }

   /** Sets the raw value and marks the attribute present and changed. */
   public void internalSetValue(Object value)
   {
      this.value = value;
      exist = true;
      dirty = true;
   }

   /** Sets a value read from text or storage: present, not changed. */
   void load(Object value)
   {
      this.value = value;
      exist = true;
   }

   public void include()
   {
      queryResult = true;
   }

   public void include(FndQueryResultCategory category)
   {
      queryResult = true;
      resultCategory = category;
   }

   public void exclude()
   {
      queryResult = false;
   }

   public boolean isIncluded()
   {
      return queryResult;
   }

   public FndQueryResultCategory getResultCategory()
   {
      return resultCategory;
   }

   public int getCount()
   {
      return count;
   }

   public void setCount(int count)
   {
      this.count = count;
   }

   public void checkValuePresent() throws ApplicationException
   {
      if (!exist || value == null)
         throw new ApplicationException("VALUE_MISSING: &1 must have a value.", meta == null ? null : meta.getFullName());
   }

   public void checkNotModified() throws ApplicationException
   {
      if (dirty)
         throw new ApplicationException("NOT_UPDATABLE: &1 may not be modified.", meta == null ? null : meta.getFullName());
   }

   /** Converts the text form of a value to the raw value of this attribute. */
   protected Object parseValue(String text) throws ParseException
   {
      return text;
   }

   /** The text form of a raw value, as toString() and the record text format write it. */
   protected String formatValue(Object value)
   {
      return value.toString();
   }

   /** Whether the record text format writes the value as a quoted string. */
   protected boolean isQuoted()
   {
      return true;
   }

   public void parseString(String text) throws ParseException
   {
      internalSetValue(text == null ? null : parseValue(text));
   }

   @Override
   public String toString()
   {
      return value == null ? "" : formatValue(value);
   }

   /** Reads the value of this attribute from the record text format. */
   public void parseValue(FndTokenReader reader) throws ParseException
   {
      char type = reader.type(0);
      String text = reader.take();
      if (type == FndTokenReader.WORD && "null".equals(text))
         load(null);
      else if (type == FndTokenReader.STRING || type == FndTokenReader.WORD)
         load(parseValue(text));
      else if (type == FndTokenReader.BINARY)
         load(parseBinary(text));
      else
         throw reader.error("Unexpected '" + text + "' as the value of " + getName());
   }

   Object parseBinary(String base64) throws ParseException
   {
      throw new ParseException("A binary value is not allowed for &1", getName());
   }

   /** Writes the value of this attribute in the record text format. */
   public void formatValue(StringBuilder out, String indent)
   {
      if (value == null)
         out.append("null");
      else if (isQuoted())
         quote(out, formatValue(value));
      else
         out.append(formatValue(value));
   }

   static void quote(StringBuilder out, String s)
   {
      out.append('"');
      for (int i = 0; i < s.length(); i++)
      {
         char c = s.charAt(i);
         if (c == '"' || c == '\\')
            out.append('\\').append(c);
         else if (c == '\n')
            out.append("\\n");
         else if (c == '\r')
            out.append("\\r");
         else if (c == '\t')
            out.append("\\t");
         else
            out.append(c);
      }
      out.append('"');
   }

   /** Copies presence, value and change flag from another attribute of the same name (converted through text when the kinds differ). */
   public void copyFrom(FndAttribute from) throws ParseException
   {
      exist = from.exist;
      dirty = from.dirty;
      if (from.value == null || from.getClass() == getClass())
         value = from.value;
      else
         value = parseValue(from.formatValue(from.value));
   }
}
