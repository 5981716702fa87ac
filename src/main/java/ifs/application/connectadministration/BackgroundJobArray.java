/*
 * Typed list of BackgroundJob records, built on AbstractApplicationMessageArray instead of the
 * plain framework array. As with the argument array, each accessor forwards to an internal base
 * method and casts results back to BackgroundJob. It adds createDetailCondition, which builds a
 * detail query condition from a BackgroundJob record and a reference category. It also adds the
 * factory methods the framework uses to make elements and nested arrays.
 */
package ifs.application.connectadministration;

import ifs.application.applicationmessage.AbstractApplicationMessageArray;
import ifs.fnd.base.ParseException;
import ifs.fnd.base.SystemException;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttribute;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndCompoundReference;
import ifs.fnd.record.FndDetailCondition;
import ifs.fnd.record.FndQueryReferenceCategory;
import ifs.fnd.record.serialization.FndTokenReader;

public class BackgroundJobArray extends AbstractApplicationMessageArray
{
    public BackgroundJobArray()
    {
    }

    public BackgroundJobArray( FndAttributeMeta meta_ )
    {
       super( meta_ );
    }

    public BackgroundJobArray( FndAttributeMeta meta_, FndCompoundReference parentKeyInParent_ )
    {
       super( meta_, parentKeyInParent_ );
    }

    public boolean add( BackgroundJob record_ )
    {
       return internalAdd( record_ );
    }

    public void add( int index_, BackgroundJob record_ )
    {
       internalAdd( index_, record_ );
    }

    public void add( BackgroundJobArray array_ )
    {
       internalAdd ( array_ );
    }

    /**
     * Delegates to the base assign with true as the second argument, the same call the argument
     * array makes.
     */
    public void assign( BackgroundJobArray from_ ) throws SystemException
    {
      assign( from_, true );
    }

    public boolean contains( BackgroundJob record_ )
    {
       return internalContains( record_ );
    }

    public boolean equals( BackgroundJob record_ )
    {
       return internalEquals( record_ );
    }

    public BackgroundJob firstElement()
    {
       return (BackgroundJob)internalFirstElement();
    }

    public BackgroundJob get( int index_ )
    {
       return (BackgroundJob)internalGet( index_ );
    }

    public int indexOf( BackgroundJob record_ )
    {
       return internalIndexOf( record_ );
    }

    public BackgroundJob lastElement()
    {
       return (BackgroundJob)internalLastElement();
    }

    public int lastIndexOf( BackgroundJob record_ )
    {
       return internalLastIndexOf( record_ );
    }

    public BackgroundJob remove( int index_ )
    {
       return (BackgroundJob)internalRemove( index_ );
    }

    public BackgroundJob set( int index_, BackgroundJob record_ )
    {
       return (BackgroundJob)internalSet( index_, record_ );
    }

    /**
     * Forwards both arguments to the base createCondition. The record type is narrowed to
     * BackgroundJob, but the condition returned is whatever the base builds.
     */
    public FndDetailCondition createDetailCondition( BackgroundJob record_, FndQueryReferenceCategory category_ )
    {
       return  createCondition( record_, category_ );
    }

    public FndAbstractRecord newRecord()
    {
       return new BackgroundJob();
    }

    /**
     * Parses into a fresh BackgroundJob, so each element read from a stream is a new instance.
     */
    protected FndAbstractRecord newRecord( FndTokenReader stream_ ) throws ParseException
    {
       BackgroundJob record = new BackgroundJob();
       record.parse( stream_ );

       return record;
    }

    protected FndAttribute newAttribute( FndAttributeMeta meta_ )
    {
       return new BackgroundJobArray( meta_ );
    }
}
