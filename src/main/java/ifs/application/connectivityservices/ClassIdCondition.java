/*
 * Record view CLASS_ID_CONDITION of CONNECTIVITYSERVICES with two text attributes, BIZAPI_NAME and
 * CLASS_ID. Each attribute is built from its Meta entry and registered in the constructor.
 * newInstance and newArrayInstance let the framework create empty records and matching
 * ClassIdConditionArray lists.
 */
package ifs.application.connectivityservices;

import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndRecordMeta;
import ifs.fnd.record.FndText;
import ifs.fnd.record.FndView;

public class ClassIdCondition extends FndView
{
   public static final FndRecordMeta viewMeta = new FndRecordMeta("CONNECTIVITYSERVICES", "CLASS_ID_CONDITION")
      .setViewClassName("ifs.application.connectivityservices.ClassIdCondition");

   public final FndText                                          bizapiName = new FndText( Meta.bizapiName );
   public final FndText                                          classId = new FndText( Meta.classId );

   public ClassIdCondition()
   {
      this(viewMeta);
   }

   /**
    * Takes the meta as a parameter so that subclasses can reuse this attribute set under their own
    * view meta.
    */
   protected ClassIdCondition(FndRecordMeta meta)
   {
      super(meta);

      add( bizapiName );
      add( classId );
   }

   @Override
   public FndAbstractRecord newInstance()
   {
      return new ClassIdCondition();
   }

   @Override
   public FndAbstractArray newArrayInstance()
   {
      return new ClassIdConditionArray();
   }

   public static class Meta
   {
      public final static FndAttributeMeta bizapiName = new FndAttributeMeta(viewMeta, "BIZAPI_NAME", "", 0);
      public final static FndAttributeMeta classId = new FndAttributeMeta(viewMeta, "CLASS_ID", "", 0);
   }
}
