// Stand-in for the IFS Foundation class ifs.fnd.record.serialization.FndRecordFormat: request and response bodies in the record text format.
package ifs.fnd.record.serialization;

import ifs.fnd.base.ParseException;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndQueryRecord;

import java.nio.charset.StandardCharsets;

/**
 * The record text format: a record is <code>[view class] [NEW|MODIFIED|REMOVED|QUERY] { NAME = value ... }</code>,
 * an array is <code>[ record ... ]</code>; a value is null, "text", a bare number or boolean, &lt;base64&gt; binary,
 * an array or a record. A query is a record with CONDITION (the condition record) and ORDER_BY.
 */
public class FndRecordFormat
{
   public static final int REQUEST = 1;
   public static final int RESPONSE = 2;

   /** Fills the record from the body; an empty body leaves it as it is. */
   public static void parseRecord(byte[] body, FndAbstractRecord record, int format) throws ParseException
   {
      FndTokenReader reader = new FndTokenReader(body == null ? new byte[0] : body);
      if (reader.type(0) == FndTokenReader.END)
         return;
      record.parse(reader);
      reader.take(FndTokenReader.END);
   }

   public static void parseArray(byte[] body, FndAbstractArray array, int format) throws ParseException
   {
      FndTokenReader reader = new FndTokenReader(body == null ? new byte[0] : body);
      if (reader.type(0) == FndTokenReader.END)
         return;
      array.parseValue(reader);
      reader.take(FndTokenReader.END);
   }

   public static byte[] formatRecord(FndAbstractRecord record, int format)
   {
      StringBuilder out = new StringBuilder();
      record.format(out, "");
      return out.append('\n').toString().getBytes(StandardCharsets.UTF_8);
   }

   public static byte[] formatArray(FndAbstractArray array, int format)
   {
      StringBuilder out = new StringBuilder();
      array.formatValue(out, "");
      return out.append('\n').toString().getBytes(StandardCharsets.UTF_8);
   }

   /** The result of a query: its array of records. */
   public static byte[] formatQueryRecord(FndQueryRecord query, FndAbstractArray result, int format)
   {
      return formatArray(result, format);
   }
}
