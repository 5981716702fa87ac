// Stand-in for the IFS Connect class ifs.fnd.tc.framework.xml.EnvelopeFactory: knows the configured envelopes.
package ifs.fnd.tc.framework.xml;

import java.util.HashSet;
import java.util.Set;

public class EnvelopeFactory
{
   private final Set<String> envelopeNames;

   /** A factory for the envelopes of these instance names (group Envelopes). */
   public EnvelopeFactory(Set<String> envelopeNames)
   {
      this.envelopeNames = new HashSet<String>(envelopeNames);
   }

   boolean isEnvelope(String name)
   {
      return envelopeNames.contains(name);
   }
}
