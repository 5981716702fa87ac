/*
 * Record for one named configuration parameter value, keyed by area, group, instance and parameter
 * name. Besides the primary key, it carries a three-part reference over area, group and instance
 * that ConfigParameterInstance uses to link the parameter to itself. Unlike the
 * application-message views, this class defines its record description, attributes and Meta in one
 * class, with no abstract base.
 */
package ifs.application.configparameterinstance;

import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndBaseEntityView;
import ifs.fnd.record.FndCompoundReference;
import ifs.fnd.record.FndCompoundReferenceMeta;
import ifs.fnd.record.FndRecordMeta;
import ifs.fnd.record.FndText;

public class ConfigParameter extends FndBaseEntityView
{
   public static final FndRecordMeta viewMeta = new FndRecordMeta("CONFIGPARAMETERINSTANCE", "CONFIG_PARAMETER")
      .setViewClassName("ifs.application.configparameterinstance.ConfigParameter");

   public final FndText                                          areaName = new FndText( Meta.areaName );
   public final FndText                                          groupName = new FndText( Meta.groupName );
   public final FndText                                          instanceName = new FndText( Meta.instanceName );
   public final FndText                                          parameterName = new FndText( Meta.parameterName );
   public final FndText                                          parameterValue = new FndText( Meta.parameterValue );

   /**
    * Four-part key made of the three owner key parts plus parameterName, so one owner instance can
    * hold many parameters, one per name.
    */
   public final FndCompoundReference                             primaryKey = new FndCompoundReference( Meta.primaryKey, areaName, groupName, instanceName, parameterName );
   /**
    * Shares the first three key attributes, so it matches ConfigParameterInstance.primaryKey part
    * for part: areaName, groupName, instanceName.
    */
   public final FndCompoundReference                             parametersReference = new FndCompoundReference( Meta.parametersReference, areaName, groupName, instanceName );

   public ConfigParameter()
   {
      this(viewMeta);
   }

   /**
    * Adds the five text columns, then the key, then the reference; both compound references need
    * their attribute fields to exist first, which the declaration order above ensures.
    */
   protected ConfigParameter(FndRecordMeta meta)
   {
      super(meta);

      add( areaName );
      add( groupName );
      add( instanceName );
      add( parameterName );
      add( parameterValue );

      add( primaryKey );
      add( parametersReference );
   }

   @Override
   public FndAbstractRecord newInstance()
   {
      return new ConfigParameter();
   }

   @Override
   public FndAbstractArray newArrayInstance()
   {
      return new ConfigParameterArray();
   }

   public static class Meta
   {
      public final static FndAttributeMeta areaName = new FndAttributeMeta(viewMeta, "AREA_NAME", "", 0);
      public final static FndAttributeMeta groupName = new FndAttributeMeta(viewMeta, "GROUP_NAME", "", 0);
      public final static FndAttributeMeta instanceName = new FndAttributeMeta(viewMeta, "INSTANCE_NAME", "", 0);
      public final static FndAttributeMeta parameterName = new FndAttributeMeta(viewMeta, "PARAMETER_NAME", "", 0);
      public final static FndAttributeMeta parameterValue = new FndAttributeMeta(viewMeta, "PARAMETER_VALUE", "", 0);

      public final static FndCompoundReferenceMeta primaryKey = new FndCompoundReferenceMeta(viewMeta, "PRIMARY_KEY");
      public final static FndCompoundReferenceMeta parametersReference = new FndCompoundReferenceMeta(viewMeta, "PARAMETERS_REFERENCE");
   }
}
