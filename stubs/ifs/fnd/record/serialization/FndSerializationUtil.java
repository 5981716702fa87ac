// Stand-in for the IFS Foundation class ifs.fnd.record.serialization.FndSerializationUtil: the serialized record buffers, in the record text format.
package ifs.fnd.record.serialization;

import ifs.fnd.base.ParseException;
import ifs.fnd.record.FndAbstractRecord;

/** A generic FndRecord read from a buffer gets the attributes, arrays and records that the text holds. */
public class FndSerializationUtil
{
   public static void parseRecord(byte[] data, FndAbstractRecord record) throws ParseException
   {
      FndRecordFormat.parseRecord(data, record, FndRecordFormat.REQUEST);
   }

   public static byte[] formatRecord(FndAbstractRecord record)
   {
      return FndRecordFormat.formatRecord(record, FndRecordFormat.RESPONSE);
   }
}
