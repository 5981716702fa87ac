// Stand-in for the IFS Foundation class ifs.fnd.record.FndKeyGen: new GUID keys.
package ifs.fnd.record;

import java.util.UUID;

public class FndKeyGen
{
   public static String newId()
   {
      return UUID.randomUUID().toString().toUpperCase();
   }
}
