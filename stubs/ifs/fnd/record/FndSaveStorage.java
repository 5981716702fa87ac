// Stand-in for the IFS Foundation interface ifs.fnd.record.FndSaveStorage: custom storage of a detail array.
package ifs.fnd.record;

import ifs.fnd.base.IfsException;

public interface FndSaveStorage
{
   void save(FndBaseEntityView record) throws IfsException;
}
