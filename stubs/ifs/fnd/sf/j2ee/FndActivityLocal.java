// Stand-in for the IFS Foundation interface ifs.fnd.sf.j2ee.FndActivityLocal: the local view of an activity bean.
package ifs.fnd.sf.j2ee;

public interface FndActivityLocal
{
}
