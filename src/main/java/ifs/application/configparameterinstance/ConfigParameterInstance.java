/*
 * Record for a configuration parameter instance, keyed by area, group and instance name, with an
 * instance type and a nested list of its ConfigParameter records. The _Parameters inner class is
 * built with this record's primaryKey as parent key and hands each child's parametersReference to
 * setParentKeyInElement. Those three key parts line up with the child's reference. Meta defines
 * the PARAMETERS compound attribute against ConfigParameter's record description.
 */
package ifs.application.configparameterinstance;

import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttribute;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndBaseEntityView;
import ifs.fnd.record.FndCompoundAttributeMeta;
import ifs.fnd.record.FndCompoundReference;
import ifs.fnd.record.FndCompoundReferenceMeta;
import ifs.fnd.record.FndRecordMeta;
import ifs.fnd.record.FndText;

public class ConfigParameterInstance extends FndBaseEntityView
{
   public static final FndRecordMeta viewMeta = new FndRecordMeta("CONFIGPARAMETERINSTANCE", "CONFIG_PARAMETER_INSTANCE")
      .setViewClassName("ifs.application.configparameterinstance.ConfigParameterInstance");

   public final FndText                                          areaName = new FndText( Meta.areaName );
   public final FndText                                          groupName = new FndText( Meta.groupName );
   public final FndText                                          instanceName = new FndText( Meta.instanceName );
   public final FndText                                          instanceType = new FndText( Meta.instanceType );

   public final FndCompoundReference                             primaryKey = new FndCompoundReference( Meta.primaryKey, areaName, groupName, instanceName );

   /**
    * Initialized after primaryKey because it is declared later; the _Parameters constructor reads
    * primaryKey, so moving this line above it would pass null.
    */
   public final _Parameters                                      parameters = new _Parameters();

   public ConfigParameterInstance()
   {
      this(viewMeta);
   }

   protected ConfigParameterInstance(FndRecordMeta meta)
   {
      super(meta);

      add( areaName );
      add( groupName );
      add( instanceName );
      add( instanceType );

      add( primaryKey );

      add( parameters );
   }

   @Override
   public FndAbstractRecord newInstance()
   {
      return new ConfigParameterInstance();
   }

   @Override
   public FndAbstractArray newArrayInstance()
   {
      return new ConfigParameterInstanceArray();
   }

   /**
    * Inner class, so each list reads the primaryKey of the instance that owns it.
    */
   public class _Parameters extends ConfigParameterArray
   {
      private _Parameters()
      {
         super(Meta.parameters, primaryKey);
      }

      @Override
      protected void connectElementToParent(FndAbstractRecord element)
      {
         // A ConfigParameter gives its reference directly; other records are searched by the
         // ConfigParameter reference description.
         if(element instanceof ConfigParameter)
         {
            setParentKeyInElement(element, ((ConfigParameter)element).parametersReference );
         }
         else
         {
            FndCompoundReference reference = element.findCompoundReference(ConfigParameter.Meta.parametersReference);
            setParentKeyInElement(element, reference);
         }
      }

      /**
       * Fixed true for parameters held by an instance.
       */
      @Override
      public boolean cascadeDelete()
      {
         return true;
      }

      @Override
      public boolean containsDependentDetails()
      {
         return true;
      }

      /**
       * Returns a new list bound to the same enclosing instance; the meta argument is not used.
       */
      @Override
      protected FndAttribute newAttribute(FndAttributeMeta meta)
      {
         return new _Parameters();
      }
   }

   public static class Meta
   {
      public final static FndAttributeMeta areaName = new FndAttributeMeta(viewMeta, "AREA_NAME", "", 0);
      public final static FndAttributeMeta groupName = new FndAttributeMeta(viewMeta, "GROUP_NAME", "", 0);
      public final static FndAttributeMeta instanceName = new FndAttributeMeta(viewMeta, "INSTANCE_NAME", "", 0);
      public final static FndAttributeMeta instanceType = new FndAttributeMeta(viewMeta, "INSTANCE_TYPE", "", 0);

      /**
       * Reading ConfigParameter.viewMeta here initializes ConfigParameter's static members if that
       * has not happened yet.
       */
      public final static FndCompoundAttributeMeta parameters = new FndCompoundAttributeMeta(viewMeta, "PARAMETERS", ConfigParameter.viewMeta);
      public final static FndCompoundReferenceMeta primaryKey = new FndCompoundReferenceMeta(viewMeta, "PRIMARY_KEY");
   }
}
