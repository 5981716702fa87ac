// Stand-in for the IFS Connect class ifs.fnd.tc.framework.ConnectInstance: a running instance of the Connect framework.
package ifs.fnd.tc.framework;

/** Opaque: the callers only hold it and hand it on. */
public class ConnectInstance
{
   ConnectInstance()
   {
   }
}
