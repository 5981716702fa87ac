/*
 * Typed list of BackgroundJobArgument records built on FndAbstractArray. Each public method
 * forwards to the matching internal method of the base class and casts the returned record back to
 * BackgroundJobArgument. The element type is therefore enforced only by these signatures and
 * casts. The factory methods let the framework create empty elements, parse elements from a token
 * stream, and create a nested array attribute from metadata.
 */
package ifs.application.connectadministration;

import ifs.fnd.base.ParseException;
import ifs.fnd.base.SystemException;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttribute;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndCompoundReference;
import ifs.fnd.record.serialization.FndTokenReader;

public class BackgroundJobArgumentArray extends FndAbstractArray
{
    public BackgroundJobArgumentArray()
    {
    }

    public BackgroundJobArgumentArray( FndAttributeMeta meta_ )
    {
       super( meta_ );
    }

    /**
     * Takes the parent record's key reference as well as the attribute meta, which the other
     * constructors leave out.
     */
    public BackgroundJobArgumentArray( FndAttributeMeta meta_, FndCompoundReference parentKeyInParent_ )
    {
       super( meta_, parentKeyInParent_ );
    }

    public boolean add( BackgroundJobArgument record_ )
    {
       return internalAdd( record_ );
    }

    public void add( int index_, BackgroundJobArgument record_ )
    {
       internalAdd( index_, record_ );
    }

    public void add( BackgroundJobArgumentArray array_ )
    {
       internalAdd ( array_ );
    }

    public void assign( BackgroundJobArgumentArray from_ ) throws SystemException
    {
      assign( from_, true );
    }

    public boolean contains( BackgroundJobArgument record_ )
    {
       return internalContains( record_ );
    }

    public boolean equals( BackgroundJobArgument record_ )
    {
       return internalEquals( record_ );
    }

    public BackgroundJobArgument firstElement()
    {
       // The cast throws ClassCastException if an element of another type has got into the
       // underlying list, and the same holds for the other casting accessors.
       return (BackgroundJobArgument)internalFirstElement();
    }

    public BackgroundJobArgument get( int index_ )
    {
       return (BackgroundJobArgument)internalGet( index_ );
    }

    public int indexOf( BackgroundJobArgument record_ )
    {
       return internalIndexOf( record_ );
    }

    public BackgroundJobArgument lastElement()
    {
       return (BackgroundJobArgument)internalLastElement();
    }

    public int lastIndexOf( BackgroundJobArgument record_ )
    {
       return internalLastIndexOf( record_ );
    }

    public BackgroundJobArgument remove( int index_ )
    {
       return (BackgroundJobArgument)internalRemove( index_ );
    }

    public BackgroundJobArgument set( int index_, BackgroundJobArgument record_ )
    {
       return (BackgroundJobArgument)internalSet( index_, record_ );
    }

    public FndAbstractRecord newRecord()
    {
       return new BackgroundJobArgument();
    }

    /**
     * Creates an empty record first and lets it parse its own content from the stream, and a
     * ParseException from parse propagates unchanged.
     */
    protected FndAbstractRecord newRecord( FndTokenReader stream_ ) throws ParseException
    {
       BackgroundJobArgument record = new BackgroundJobArgument();
       record.parse( stream_ );

       return record;
    }

    /**
     * Wraps the given metadata in a new, empty array of this type.
     */
    protected FndAttribute newAttribute( FndAttributeMeta meta_ )
    {
       return new BackgroundJobArgumentArray( meta_ );
    }
}
