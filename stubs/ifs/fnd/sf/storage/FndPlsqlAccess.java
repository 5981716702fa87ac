// Stand-in for the IFS Foundation class ifs.fnd.sf.storage.FndPlsqlAccess: answers the PL/SQL statements the code sends, from the database stand-in.
package ifs.fnd.sf.storage;

import ifs.fnd.base.IfsException;
import ifs.fnd.base.SystemException;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndNumber;
import ifs.fnd.record.FndQueryRecord;
import ifs.fnd.record.FndRecord;
import ifs.fnd.record.FndText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Known statements: the message sequence (&amp;AO.FNDCN_MESSAGE_SEQ.nextval) and, from the logical printer rows
 * (LogicalPrinterTab), &amp;AO.LOGICAL_PRINTER_API.GET_DESCRIPTION (null for an unknown printer) and .ENUMERATE (the ids
 * joined by char 31); any other is refused.
 */
public class FndPlsqlAccess
{
   private static final Pattern NEXTVAL = Pattern.compile("BEGIN SELECT &AO\\.FNDCN_MESSAGE_SEQ\\.nextval INTO :(\\w+) FROM dual;\\s*END;");
   private static final Pattern DESCRIPTION = Pattern.compile("BEGIN :(\\w+) := &AO\\.LOGICAL_PRINTER_API\\.GET_DESCRIPTION \\(:(\\w+)\\);\\s*END;");
   private static final Pattern ENUMERATE = Pattern.compile("BEGIN &AO\\.LOGICAL_PRINTER_API\\.ENUMERATE \\(:(\\w+)\\);\\s*END;");

   public void execute(String statement, FndRecord params) throws IfsException
   {
      Matcher m;
      if ((m = NEXTVAL.matcher(statement)).matches())
      {
         ((FndNumber)params.getAttribute(m.group(1))).setValue(FndEntityHandler.nextMessageId());
      }
      else if ((m = DESCRIPTION.matcher(statement)).matches())
      {
         String id = ((FndText)params.getAttribute(m.group(2))).getValue();
         FndAbstractArray rows = printers(id);
         ((FndText)params.getAttribute(m.group(1))).setValue(id == null || rows.size() == 0 ? null : ((LogicalPrinterTab)rows.internalGet(0)).description.getValue());
      }
      else if ((m = ENUMERATE.matcher(statement)).matches())
      {
         FndAbstractArray rows = printers(null);
         StringBuilder ids = new StringBuilder();
         for (int i = 0; i < rows.size(); i++)
            ids.append(i == 0 ? "" : String.valueOf((char)31)).append(((LogicalPrinterTab)rows.internalGet(i)).printerId.getValue());
         ((FndText)params.getAttribute(m.group(1))).setValue(ids.toString());
      }
      else
      {
         throw new SystemException("The database stand-in cannot run the statement &1", statement);
      }
   }

   /** The logical printer rows ordered by id, or the row of one id. */
   private static FndAbstractArray printers(String id) throws IfsException
   {
      LogicalPrinterTab condition = new LogicalPrinterTab();
      if (id != null)
         condition.printerId.setValue(id);
      FndQueryRecord query = new FndQueryRecord(condition);
      query.setOrderBy(condition.printerId);
      return new FndEntityHandler().query(query);
   }

   public void executeQueryMethod(String statement, FndRecord params) throws IfsException
   {
      execute(statement, params);
   }
}
