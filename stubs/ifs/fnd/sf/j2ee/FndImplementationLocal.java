// Stand-in for the IFS Foundation interface ifs.fnd.sf.j2ee.FndImplementationLocal: the local view of an implementation bean.
package ifs.fnd.sf.j2ee;

public interface FndImplementationLocal
{
}
