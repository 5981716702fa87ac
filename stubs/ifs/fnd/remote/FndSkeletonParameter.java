// Stand-in for the IFS Foundation class ifs.fnd.remote.FndSkeletonParameter: a serialized response body.
package ifs.fnd.remote;

public class FndSkeletonParameter
{
   public byte[] value;
}
