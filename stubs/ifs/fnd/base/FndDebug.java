// Stand-in for the IFS Foundation class ifs.fnd.base.FndDebug: a record dumped for a log message.
package ifs.fnd.base;

import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.serialization.FndRecordFormat;

public class FndDebug
{
   public static String formatDebugRecord(FndAbstractRecord record)
   {
      return new String(FndRecordFormat.formatRecord(record, FndRecordFormat.RESPONSE), java.nio.charset.StandardCharsets.UTF_8);
   }
}
