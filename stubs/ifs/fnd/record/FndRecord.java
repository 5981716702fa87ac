// Stand-in for the IFS Foundation class ifs.fnd.record.FndRecord: a generic record whose attributes are added at run time.
package ifs.fnd.record;

import ifs.fnd.base.ParseException;
import ifs.fnd.record.serialization.FndTokenReader;

public class FndRecord extends FndAbstractRecord
{
   private static final FndRecordMeta META = new FndRecordMeta("FND_RECORD");

   public FndRecord()
   {
      super(META);
   }

   /** Adds an attribute under a name, e.g. a PL/SQL bind variable with its direction ("IN" or "OUT"). */
   public void add(String name, FndAttribute attribute, String direction)
   {
      attribute.setMeta(new FndAttributeMeta(name, FndAttributeMeta.Direction.valueOf(direction)));
      add(attribute);
   }

   public void add(String name, String value)
   {
      FndText text = new FndText(new FndAttributeMeta(META, name, "", 0));
      text.setValue(value);
      add(text);
   }

   /** The raw value of the attribute (byte[], String, Double, ...), null when it is missing or null. */
   public Object getAttributeValue(String name)
   {
      FndAttribute attr = getAttribute(name);
      return attr == null ? null : attr.internalGetValue();
   }

   @Override
   public FndAbstractRecord newInstance()
   {
      return new FndRecord();
   }

   @Override
   public FndAbstractArray newArrayInstance()
   {
      return new FndArray();
   }

   @Override
   FndAttribute newParsedAttribute(String name, FndTokenReader reader) throws ParseException
   {
      FndAttribute attr = createAttribute(name, reader);
      add(attr);
      return attr;
   }

   /** An attribute of the kind the value at the reader has: text, binary, array, record, or of unknown type for a bare word. */
   static FndAttribute createAttribute(String name, FndTokenReader reader)
   {
      FndAttributeMeta meta = new FndAttributeMeta(META, name, "", 0);
      char type = reader.type(0);
      if (type == FndTokenReader.STRING)
         return new FndText(meta);
      if (type == FndTokenReader.BINARY)
         return new FndBinary(meta);
      if (type == '[')
         return new FndArray(meta);
      if (type == '{' || type == FndTokenReader.WORD && (reader.type(1) == '{'
                || reader.type(1) == FndTokenReader.WORD && FndRecordState.fromText(reader.text(1)) != null && reader.type(2) == '{'))
         return new Aggregate(meta);
      return new Unknown(meta);
   }

   /** A value read without a type: a bare word such as a number or a boolean. */
   private static class Unknown extends FndText
   {
      Unknown(FndAttributeMeta meta)
      {
         super(meta);
      }

      @Override
      public FndAttributeType getType()
      {
         return FndAttributeType.UNKNOWN;
      }

      @Override
      protected boolean isQuoted()
      {
         return false;
      }
   }

   /** A nested record read into a generic record. */
   private static class Aggregate extends FndAbstractAggregate
   {
      Aggregate(FndAttributeMeta meta)
      {
         super(meta);
      }

      @Override
      protected FndAbstractRecord getTemplateRecord()
      {
         return new FndRecord();
      }

      @Override
      protected FndAttribute newAttribute(FndAttributeMeta meta)
      {
         return new Aggregate(meta);
      }

      @Override
      public void parseValue(FndTokenReader reader) throws ParseException
      {
         if (reader.type(0) == FndTokenReader.WORD && "null".equals(reader.text(0)))
            super.parseValue(reader);
         else
            load(parseNew(reader));
      }
   }
}
