/*
 * Iterates BackgroundJob rows from an FndQueryCursor through an FndEntityHandler, and its methods
 * tolerate nulls. next returns null without a handler, close does nothing without a cursor, and
 * resultWasNull reports true when there is no cursor.
 */
package ifs.application.connectadministration;

import ifs.fnd.base.IfsException;
import ifs.fnd.base.SystemException;
import ifs.fnd.sf.storage.FndEntityHandler;
import ifs.fnd.sf.storage.FndQueryCursor;

public class BackgroundJobQueryCursor
{
   private FndQueryCursor    cursor;
   private FndEntityHandler  entityHandler;

   protected BackgroundJobQueryCursor( FndQueryCursor cursor_, FndEntityHandler handler_ )
   {
      cursor        = cursor_;
      entityHandler = handler_;
   }

   public BackgroundJob next() throws IfsException
   {
      if( entityHandler != null )
      {
         // Casts each record read by the handler to BackgroundJob.
         return (BackgroundJob)entityHandler.nextRecord( cursor );
      }

      return null;
   }

   public void close() throws SystemException
   {
      if( cursor != null )
         cursor.close();
   }

   public boolean resultWasNull() throws IfsException
   {
      if( cursor != null )
         return cursor.resultWasNull();

      return true;
   }
}
