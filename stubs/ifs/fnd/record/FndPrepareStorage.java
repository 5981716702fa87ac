// Stand-in for the IFS Foundation interface ifs.fnd.record.FndPrepareStorage: custom storage of a detail array.
package ifs.fnd.record;

import ifs.fnd.base.IfsException;

public interface FndPrepareStorage
{
   void getDefaults(FndBaseEntityView record) throws IfsException;
}
