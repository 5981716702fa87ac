/*
 * Defines a two-attribute record view for one background job argument: a binary value and an
 * argument-type enumeration. Both are bound to attribute metadata under the CONNECTADMINISTRATION
 * / BACKGROUND_JOB_ARGUMENT record meta. Copying, instance creation and conversion are left to the
 * FndView base class.
 */
package ifs.application.connectadministration;

import ifs.application.enumeration.ArgumentTypeEnumeration;
import ifs.fnd.base.SystemException;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndBinary;
import ifs.fnd.record.FndRecordMeta;
import ifs.fnd.record.FndView;

public class BackgroundJobArgument extends FndView
{
   public static class Meta
   {
      public static final FndAttributeMeta argument     = new FndAttributeMeta( viewMeta, "ARGUMENT",      "", 0 );
      public static final FndAttributeMeta argumentType = new FndAttributeMeta( viewMeta, "ARGUMENT_TYPE", "", 0 );
   }

   /**
    * Static meta used by both Meta attributes and by the public no-argument constructor, and
    * setViewClassName links it back to this class by its fully qualified name.
    */
   public static final FndRecordMeta viewMeta =
       new FndRecordMeta( "CONNECTADMINISTRATION", "BACKGROUND_JOB_ARGUMENT" ).setViewClassName( "ifs.application.connectadministration.BackgroundJobArgument" );

   public final FndBinary               argument     = new FndBinary( Meta.argument );
   public final ArgumentTypeEnumeration argumentType = new ArgumentTypeEnumeration( Meta.argumentType );

   public BackgroundJobArgument()
   {
      this( viewMeta );
   }

   /**
    * Registers the two attributes in order, argument then argumentType, so a subclass can pass its
    * own record meta and still get both.
    */
   protected BackgroundJobArgument( FndRecordMeta meta_ )
   {
      super( meta_ );

      add( argument );
      add( argumentType );
   }

   public void assign( BackgroundJobArgument from_ ) throws SystemException
   {
      super.assign( from_ );
   }

   public FndAbstractRecord newInstance()
   {
      return new BackgroundJobArgument();
   }

   public FndAbstractArray newArrayInstance()
   {
      return new BackgroundJobArgumentArray();
   }

   public void transformTo( BackgroundJobArgument to_ ) throws SystemException
   {
      transformView( to_ );
   }
}
