// Stand-in for the IFS Foundation class ifs.fnd.record.FndAbstractAggregate: an attribute holding one nested record.
package ifs.fnd.record;

import ifs.fnd.base.ParseException;
import ifs.fnd.base.SystemException;
import ifs.fnd.record.serialization.FndTokenReader;

public abstract class FndAbstractAggregate extends FndAttribute
{
   protected FndAbstractAggregate(FndAttributeMeta meta)
   {
      super(meta);
   }

   /** A new, empty record of the kind this aggregate holds. */
   protected abstract FndAbstractRecord getTemplateRecord();

   protected abstract FndAttribute newAttribute(FndAttributeMeta meta);

   public FndAbstractRecord internalNewRecord()
   {
      return getTemplateRecord();
   }

   public void internalSetRecord(FndAbstractRecord record)
   {
      internalSetValue(record);
   }

   public FndAbstractRecord internalGetRecord()
   {
      return (FndAbstractRecord)value;
   }

   @Override
   public FndAttributeType getType()
   {
      return FndAttributeType.AGGREGATE;
   }

   @Override
   public boolean isCompound()
   {
      return true;
   }

   @Override
   public String toString()
   {
      return value == null ? "" : getName();
   }

   /** Reads null or a record; a record already held is filled in place. */
   @Override
   public void parseValue(FndTokenReader reader) throws ParseException
   {
      if (reader.type(0) == FndTokenReader.WORD && "null".equals(reader.text(0)))
      {
         reader.take();
         load(null);
         return;
      }
      FndAbstractRecord record = value == null ? getTemplateRecord() : (FndAbstractRecord)value;
      record.parse(reader);
      load(record);
   }

   @Override
   public void formatValue(StringBuilder out, String indent)
   {
      if (value == null)
         out.append("null");
      else
         ((FndAbstractRecord)value).format(out, indent);
   }

   @Override
   public void copyFrom(FndAttribute from) throws ParseException
   {
      if (!(from instanceof FndAbstractAggregate))
         return;
      exist = from.exist;
      FndAbstractRecord source = (FndAbstractRecord)from.value;
      if (source == null)
      {
         value = null;
         return;
      }
      FndAbstractRecord copy = getTemplateRecord();
      try
      {
         copy.assign(source);
      }
      catch (SystemException e)
      {
         throw new ParseException(e, e.getMessage());
      }
      value = copy;
   }
}
