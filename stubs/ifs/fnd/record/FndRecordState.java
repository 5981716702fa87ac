// Stand-in for the IFS Foundation class ifs.fnd.record.FndRecordState: what a save does with a record.
package ifs.fnd.record;

public enum FndRecordState
{
   NEW_RECORD("NEW"), MODIFIED_RECORD("MODIFIED"), REMOVED_RECORD("REMOVED"), QUERY_RECORD("QUERY");

   private final String text;

   FndRecordState(String text)
   {
      this.text = text;
   }

   /** The name of the state in the record text format. */
   public String getText()
   {
      return text;
   }

   public static FndRecordState fromText(String text)
   {
      for (FndRecordState state : values())
         if (state.text.equals(text))
            return state;
      return null;
   }
}
