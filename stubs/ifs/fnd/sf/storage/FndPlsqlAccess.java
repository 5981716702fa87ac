// Stand-in for the IFS Foundation class ifs.fnd.sf.storage.FndPlsqlAccess: answers the PL/SQL statements the code sends, from the database stand-in.
package ifs.fnd.sf.storage;

import ifs.fnd.base.IfsException;
import ifs.fnd.base.SystemException;
import ifs.fnd.record.FndNumber;
import ifs.fnd.record.FndRecord;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Known statements: the message sequence (&amp;AO.FNDCN_MESSAGE_SEQ.nextval); any other is refused. */
public class FndPlsqlAccess
{
   private static final Pattern NEXTVAL = Pattern.compile("BEGIN SELECT &AO\\.FNDCN_MESSAGE_SEQ\\.nextval INTO :(\\w+) FROM dual;\\s*END;");

   public void execute(String statement, FndRecord params) throws IfsException
   {
      Matcher m = NEXTVAL.matcher(statement);
      if (!m.matches())
         throw new SystemException("The database stand-in cannot run the statement &1", statement);
      ((FndNumber)params.getAttribute(m.group(1))).setValue(FndEntityHandler.nextMessageId());
   }

   public void executeQueryMethod(String statement, FndRecord params) throws IfsException
   {
      execute(statement, params);
   }
}
