/*
 * Record view CONNECTIVITY_OUTBOX_CONDITION with a media code, a receiver, two numeric limits and
 * a nested list of ClassIdCondition records under CLASS_IDS. The constructor registers the
 * attributes with add in a fixed order. newInstance and newArrayInstance supply empty records and
 * ConnectivityOutboxConditionArray lists to the framework. The nested list is the inner class
 * _ClassIds, bound to a compound meta that names ClassIdCondition's view meta as its element type.
 */
package ifs.application.connectivityservices;

import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttribute;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndCompoundAttributeMeta;
import ifs.fnd.record.FndNumber;
import ifs.fnd.record.FndRecordMeta;
import ifs.fnd.record.FndText;
import ifs.fnd.record.FndView;

public class ConnectivityOutboxCondition extends FndView
{
   public static final FndRecordMeta viewMeta = new FndRecordMeta("CONNECTIVITYSERVICES", "CONNECTIVITY_OUTBOX_CONDITION")
      .setViewClassName("ifs.application.connectivityservices.ConnectivityOutboxCondition");

   public final FndText                                          mediaCode = new FndText( Meta.mediaCode );
   public final FndText                                          receiver = new FndText( Meta.receiver );
   public final FndNumber                                        maxMessages = new FndNumber( Meta.maxMessages );
   public final FndNumber                                        maxMessageLines = new FndNumber( Meta.maxMessageLines );
   public final _ClassIds                                        classIds = new _ClassIds();

   public ConnectivityOutboxCondition()
   {
      this(viewMeta);
   }

   protected ConnectivityOutboxCondition(FndRecordMeta meta)
   {
      super(meta);

      add( mediaCode );
      add( receiver );
      add( maxMessages );
      add( maxMessageLines );
      add( classIds );
   }

   @Override
   public FndAbstractRecord newInstance()
   {
      return new ConnectivityOutboxCondition();
   }

   @Override
   public FndAbstractArray newArrayInstance()
   {
      return new ConnectivityOutboxConditionArray();
   }

   /**
    * Inner, non-static subclass that fixes the array's meta to Meta.classIds, so the list is known
    * as the CLASS_IDS attribute of this view.
    */
   public class _ClassIds extends ClassIdConditionArray
   {
      private _ClassIds()
      {
         super(Meta.classIds);
      }

      @Override
      protected FndAttribute newAttribute(FndAttributeMeta meta)
      {
         return new _ClassIds();
      }
   }

   public static class Meta
   {
      public final static FndAttributeMeta mediaCode = new FndAttributeMeta(viewMeta, "MEDIA_CODE", "", 0);
      public final static FndAttributeMeta receiver = new FndAttributeMeta(viewMeta, "RECEIVER", "", 0);
      public final static FndAttributeMeta maxMessages = new FndAttributeMeta(viewMeta, "MAX_MESSAGES", "", 0);
      public final static FndAttributeMeta maxMessageLines = new FndAttributeMeta(viewMeta, "MAX_MESSAGE_LINES", "", 0);

      /**
       * The compound meta links the CLASS_IDS attribute to ClassIdCondition.viewMeta, which gives
       * the element type of the nested list.
       */
      public final static FndCompoundAttributeMeta classIds = new FndCompoundAttributeMeta(viewMeta, "CLASS_IDS", ClassIdCondition.viewMeta);
   }
}
