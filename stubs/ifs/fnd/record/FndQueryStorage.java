// Stand-in for the IFS Foundation interface ifs.fnd.record.FndQueryStorage: custom storage of a detail array.
package ifs.fnd.record;

import ifs.fnd.base.IfsException;

public interface FndQueryStorage
{
   FndAbstractArray query(FndQueryRecord record) throws IfsException;
}
