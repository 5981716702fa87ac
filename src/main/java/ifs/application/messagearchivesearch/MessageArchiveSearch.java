/*
 * Record view of name and value pairs attached to a message identifier, keyed by the identifier
 * and name together. viewMeta and the nested Meta describe the view and its three attributes, the
 * instance fields wrap those metadata, and the protected constructor registers them with the
 * compound key last. newInstance and newArrayInstance give the framework fresh
 * MessageArchiveSearch records and MessageArchiveSearchArray containers.
 */
package ifs.application.messagearchivesearch;

import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndBaseEntityView;
import ifs.fnd.record.FndCompoundReference;
import ifs.fnd.record.FndCompoundReferenceMeta;
import ifs.fnd.record.FndNumber;
import ifs.fnd.record.FndRecordMeta;
import ifs.fnd.record.FndText;

public class MessageArchiveSearch extends FndBaseEntityView
{
   public static final FndRecordMeta viewMeta = new FndRecordMeta("MESSAGEARCHIVESEARCH", "MESSAGE_ARCHIVE_SEARCH")
      .setViewClassName("ifs.application.messagearchivesearch.MessageArchiveSearch");

   /**
    * The only numeric attribute; name and value are text.
    */
   public final FndNumber                                        applicationMessageId = new FndNumber( Meta.applicationMessageId );
   public final FndText                                          name = new FndText( Meta.name );
   public final FndText                                          value = new FndText( Meta.value );

   /**
    * Two-part key: id 42 with name A and id 42 with name B are distinct keys, and value takes no
    * part in key equality.
    */
   public final FndCompoundReference                             primaryKey = new FndCompoundReference( Meta.primaryKey, applicationMessageId, name );

   public MessageArchiveSearch()
   {
      this(viewMeta);
   }

   /**
    * Field initializers have run before this body, so both key parts exist before the key is
    * registered after the three plain attributes.
    */
   protected MessageArchiveSearch(FndRecordMeta meta)
   {
      super(meta);

      add( applicationMessageId );
      add( name );
      add( value );

      add( primaryKey );
   }

   @Override
   public FndAbstractRecord newInstance()
   {
      return new MessageArchiveSearch();
   }

   @Override
   public FndAbstractArray newArrayInstance()
   {
      return new MessageArchiveSearchArray();
   }

   public static class Meta
   {
      public final static FndAttributeMeta applicationMessageId = new FndAttributeMeta(viewMeta, "APPLICATION_MESSAGE_ID", "", 0);
      public final static FndAttributeMeta name = new FndAttributeMeta(viewMeta, "NAME", "", 0);
      public final static FndAttributeMeta value = new FndAttributeMeta(viewMeta, "VALUE", "", 0);

      public final static FndCompoundReferenceMeta primaryKey = new FndCompoundReferenceMeta(viewMeta, "PRIMARY_KEY");
   }
}
