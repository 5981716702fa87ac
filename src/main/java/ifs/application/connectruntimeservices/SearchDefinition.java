/*
 * Record view SEARCH_DEFINITION with four text attributes: message type, message function, name
 * and an XPath string. ArchiveParameters holds a list of these under SEARCH_DEFINITIONS. The
 * attributes are built from Meta entries and registered in the constructor in declaration order.
 * newInstance and newArrayInstance let the framework create empty records and
 * SearchDefinitionArray lists.
 */
package ifs.application.connectruntimeservices;

import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndRecordMeta;
import ifs.fnd.record.FndText;
import ifs.fnd.record.FndView;

public class SearchDefinition extends FndView
{
   public static final FndRecordMeta viewMeta = new FndRecordMeta("CONNECTRUNTIMESERVICES", "SEARCH_DEFINITION")
      .setViewClassName("ifs.application.connectruntimeservices.SearchDefinition");

   public final FndText                                          messageType = new FndText( Meta.messageType );
   public final FndText                                          messageFunction = new FndText( Meta.messageFunction );
   public final FndText                                          name = new FndText( Meta.name );
   public final FndText                                          xpathString = new FndText( Meta.xpathString );

   public SearchDefinition()
   {
      this(viewMeta);
   }

   /**
    * Protected so that subclasses can pass their own view meta while keeping the same attribute
    * set.
    */
   protected SearchDefinition(FndRecordMeta meta)
   {
      super(meta);

      add( messageType );
      add( messageFunction );
      add( name );
      add( xpathString );
   }

   @Override
   public FndAbstractRecord newInstance()
   {
      return new SearchDefinition();
   }

   @Override
   public FndAbstractArray newArrayInstance()
   {
      return new SearchDefinitionArray();
   }

   /**
    * Each attribute meta is attached to viewMeta and names the column it maps to within this view.
    */
   public static class Meta
   {
      public final static FndAttributeMeta messageType = new FndAttributeMeta(viewMeta, "MESSAGE_TYPE", "", 0);
      public final static FndAttributeMeta messageFunction = new FndAttributeMeta(viewMeta, "MESSAGE_FUNCTION", "", 0);
      public final static FndAttributeMeta name = new FndAttributeMeta(viewMeta, "NAME", "", 0);
      public final static FndAttributeMeta xpathString = new FndAttributeMeta(viewMeta, "XPATH_STRING", "", 0);
   }
}
