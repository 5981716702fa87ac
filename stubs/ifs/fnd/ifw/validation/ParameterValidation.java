// Stand-in for the IFS Foundation class ifs.fnd.ifw.validation.ParameterValidation: the configuration groups by their codes.
package ifs.fnd.ifw.validation;

public class ParameterValidation
{
   private static final String[] GROUPS = {null, "ConnectorReaders", "ConnectorSenders", "Envelopes", null, "MessageQueues", null, null, "Transformers"};
   private static final String[] DESCRIPTIONS = {null, "Connector Reader", "Connector Sender", "Envelope", null, "Message Queue", null, null, "Transformer"};

   /** The group of configuration instances of a code: 1 readers, 2 senders, 3 envelopes, 5 queues, 8 transformers. */
   public static String getGroupName(int type)
   {
      return GROUPS[type];
   }

   public static String getGroupDesc(int type)
   {
      return DESCRIPTIONS[type];
   }
}
