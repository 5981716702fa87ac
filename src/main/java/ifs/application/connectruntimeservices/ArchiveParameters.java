/*
 * Record view ARCHIVE_PARAMETERS whose only attribute is a nested list of SearchDefinition records
 * under SEARCH_DEFINITIONS. The list is the inner class _SearchDefinitions, bound to a compound
 * meta that names SearchDefinition's view meta, and the constructor registers it.
 * searchDefinitions(int) reads one element by index.
 */
package ifs.application.connectruntimeservices;

import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttribute;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndCompoundAttributeMeta;
import ifs.fnd.record.FndRecordMeta;
import ifs.fnd.record.FndView;

public class ArchiveParameters extends FndView
{
   public static final FndRecordMeta viewMeta = new FndRecordMeta("CONNECTRUNTIMESERVICES", "ARCHIVE_PARAMETERS")
      .setViewClassName("ifs.application.connectruntimeservices.ArchiveParameters");

   public final _SearchDefinitions                               searchDefinitions = new _SearchDefinitions();

   public ArchiveParameters()
   {
      this(viewMeta);
   }

   protected ArchiveParameters(FndRecordMeta meta)
   {
      super(meta);

      add( searchDefinitions );
   }

   @Override
   public FndAbstractRecord newInstance()
   {
      return new ArchiveParameters();
   }

   @Override
   public FndAbstractArray newArrayInstance()
   {
      return new ArchiveParametersArray();
   }

   /**
    * Delegates to the list's typed get, so the result is already cast to SearchDefinition.
    */
   public SearchDefinition searchDefinitions( int index )
   {
      return searchDefinitions.get(index);
   }

   public class _SearchDefinitions extends SearchDefinitionArray
   {
      private _SearchDefinitions()
      {
         super(Meta.searchDefinitions);
      }

      @Override
      protected FndAttribute newAttribute(FndAttributeMeta meta)
      {
         return new _SearchDefinitions();
      }
   }

   public static class Meta
   {
      public final static FndCompoundAttributeMeta searchDefinitions = new FndCompoundAttributeMeta(viewMeta, "SEARCH_DEFINITIONS", SearchDefinition.viewMeta);
   }
}
