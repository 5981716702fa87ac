// Stand-in for the IFS Foundation class ifs.fnd.record.FndAlpha: an upper-case style text attribute.
package ifs.fnd.record;

public class FndAlpha extends FndText
{
   public FndAlpha(FndAttributeMeta meta)
   {
      super(meta);
   }
}
