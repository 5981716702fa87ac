/*
 * A record view for a background job: it extends the application message view with job fields, a
 * link to a message queue, and several nested detail arrays. The constructor registers every field
 * and array with the record through add. Message bodies, address labels and recurrence patterns
 * are built with this record's primaryKey, and their connectElementToParent copies that key into
 * each element. The patterns array sends query, save and default handling to a
 * RecurrencePatternHandler from its factory. When given a base-type pattern, it converts the
 * record to RecurrencePattern for the handler and copies the result back.
 */
package ifs.application.connectadministration;

import ifs.application.applicationmessage.AbstractAddressLabel;
import ifs.application.applicationmessage.AbstractApplicationMessage;
import ifs.application.applicationmessage.AbstractMessageBody;
import ifs.application.applicationmessage.AddressLabel;
import ifs.application.applicationmessage.AddressLabelArray;
import ifs.application.applicationmessage.MessageBody;
import ifs.application.applicationmessage.MessageBodyArray;
import ifs.application.connectivityservices.ConnectivityOutboxCondition;
import ifs.application.connectivityservices.ConnectivityOutboxConditionArray;
import ifs.application.connectruntimeservices.ArchiveParameters;
import ifs.application.connectruntimeservices.ArchiveParametersArray;
import ifs.application.connectruntimeservices.CleanupQueue;
import ifs.application.connectruntimeservices.CleanupQueueArray;
import ifs.application.enumeration.ExecuteAsEnumeration;
import ifs.application.enumeration.MessageStateTypesEnumeration;
import ifs.application.messagequeue.AbstractMessageQueue;
import ifs.application.recurrencepattern.AbstractRecurrencePattern;
import ifs.application.recurrencepattern.RecurrencePattern;
import ifs.application.recurrencepattern.RecurrencePatternArray;
import ifs.application.recurrencepattern.RecurrencePatternHandler;
import ifs.application.recurrencepattern.RecurrencePatternHandlerFactory;
import ifs.fnd.base.IfsException;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAlpha;
import ifs.fnd.record.FndAttribute;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndBaseEntityView;
import ifs.fnd.record.FndBoolean;
import ifs.fnd.record.FndCompoundAttributeMeta;
import ifs.fnd.record.FndCompoundReference;
import ifs.fnd.record.FndInteger;
import ifs.fnd.record.FndNumber;
import ifs.fnd.record.FndPrepareStorage;
import ifs.fnd.record.FndQueryRecord;
import ifs.fnd.record.FndQueryStorage;
import ifs.fnd.record.FndRecordMeta;
import ifs.fnd.record.FndSaveStorage;
import ifs.fnd.record.FndText;
import ifs.fnd.record.FndTimestamp;

public class BackgroundJob extends ifs.application.applicationmessage.AbstractApplicationMessage
{
   /**
    * The view meta builds on the application message view meta. It also records this class's name
    * as the view class.
    */
   public static final FndRecordMeta viewMeta = new FndRecordMeta( AbstractApplicationMessage.viewMeta, "CONNECTADMINISTRATION", "BACKGROUND_JOB")
      .setViewClassName("ifs.application.connectadministration.BackgroundJob");

   /**
    * Each field is built from its entry in Meta. Entries not declared in the nested Meta class
    * below, such as parentMessageId, are inherited from AbstractApplicationMessage.Meta.
    */
   public final FndNumber                                        parentMessageId = new FndNumber( Meta.parentMessageId );
   public final FndInteger                                       seqNo = new FndInteger( Meta.seqNo );
   public final FndText                                          sender = new FndText( Meta.sender );
   public final FndText                                          receiver = new FndText( Meta.receiver );
   public final FndText                                          messageType = new FndText( Meta.messageType );
   public final FndText                                          messageFunction = new FndText( Meta.messageFunction );
   public final MessageStateTypesEnumeration                     state = new MessageStateTypesEnumeration( Meta.state );
   public final FndTimestamp                                     stateDate = new FndTimestamp( Meta.stateDate );
   public final FndText                                          subject = new FndText( Meta.subject );
   public final FndBoolean                                       archive = new FndBoolean( Meta.archive );
   public final FndText                                          options = new FndText( Meta.options );
   public final FndText                                          externalMessageId = new FndText( Meta.externalMessageId );
   public final FndText                                          queue = new FndText( Meta.queue );
   public final MessageStateTypesEnumeration                     nextState = new MessageStateTypesEnumeration( Meta.nextState );
   public final FndText                                          errorText = new FndText( Meta.errorText );
   public final FndTimestamp                                     initiated = new FndTimestamp( Meta.initiated );
   public final FndText                                          initiatedBy = new FndText( Meta.initiatedBy );
   public final ExecuteAsEnumeration                             executeAs = new ExecuteAsEnumeration( Meta.executeAs );
   public final FndText                                          locale = new FndText( Meta.locale );
   public final FndText                                          createdFrom = new FndText( Meta.createdFrom );
   public final FndBoolean                                       inbound = new FndBoolean( Meta.inbound );
   public final FndText                                          subSystem = new FndText( Meta.subSystem );
   public final FndAlpha                                         interfaceName = new FndAlpha( Meta.interfaceName );
   public final FndAlpha                                         operation = new FndAlpha( Meta.operation );
   public final FndAlpha                                         module = new FndAlpha( Meta.module );

   /**
    * The reference is built over the queue text field, so the queue value is what links this job
    * to its message queue.
    */
   public final AbstractMessageQueue.Reference                     messageQueueReference = new AbstractMessageQueue.Reference( Meta.messageQueueReference, queue );

   public final _MessageBodies                                   messageBodies = new _MessageBodies();

   public final _AddressLabelList                                addressLabelList = new _AddressLabelList();

   public final _ConnectivityJobs                                connectivityJobs = new _ConnectivityJobs();
   public final _QueueJobs                                       queueJobs = new _QueueJobs();
   public final _OtherJobs                                       otherJobs = new _OtherJobs();
   public final _PrintAgentJobs                                  printAgentJobs = new _PrintAgentJobs();
   public final _ArchiveParams                                   archiveParams = new _ArchiveParams();
   public final _Patterns                                        patterns = new _Patterns();

   /**
    * newInstance calls this constructor, so the copy always gets the static viewMeta.
    */
   public BackgroundJob()
   {
      this(viewMeta);
   }

   /**
    * Subclasses pass their own meta here. A new field or array is only part of the record once it
    * has an add call below.
    */
   protected BackgroundJob(FndRecordMeta meta)
   {
      super(meta);

      add( parentMessageId );
      add( seqNo );
      add( sender );
      add( receiver );
      add( messageType );
      add( messageFunction );
      add( state );
      add( stateDate );
      add( subject );
      add( archive );
      add( options );
      add( externalMessageId );
      add( queue );
      add( nextState );
      add( errorText );
      add( initiated );
      add( initiatedBy );
      add( executeAs );
      add( locale );
      add( createdFrom );
      add( inbound );
      add( subSystem );
      add( interfaceName );
      add( operation );
      add( module );

      // Registered after queue, the field it is built over.
      add( messageQueueReference );

      add( messageBodies );

      add( addressLabelList );

      add( connectivityJobs );
      add( queueJobs );
      add( otherJobs );
      add( printAgentJobs );
      add( archiveParams );
      add( patterns );

   }

   /**
    * Always returns a plain BackgroundJob with the default viewMeta, whatever meta this instance
    * was built with.
    */
   @Override
   public FndAbstractRecord newInstance() 
   {
      return new BackgroundJob();
   }

   @Override
   public FndAbstractArray newArrayInstance()
   {
      return new BackgroundJobArray();
   }

   /**
    * Typed shortcut for messageBodies.get(index); index checks are whatever the array's get does.
    */
   public MessageBody messageBodies( int index )
   {
      return messageBodies.get(index);
   }

   /**
    * Holds the job's message bodies. It is built with the enclosing job's primaryKey, so elements
    * can be keyed to their parent.
    */
   public class _MessageBodies extends MessageBodyArray
   {
      private _MessageBodies()
      {
         super(Meta.messageBodies, primaryKey);
      }

      @Override
      protected void connectElementToParent(FndAbstractRecord element)
      {
         // A MessageBody exposes its parent reference as a field. Any other record has the
         // reference looked up by its meta, so the parent key is set either way.
         if(element instanceof MessageBody)
         {
            setParentKeyInElement(element, ((MessageBody)element).messageBodiesReference );
         }
         else
         {
            FndCompoundReference reference = element.findCompoundReference(AbstractMessageBody.Meta.messageBodiesReference);
            setParentKeyInElement(element, reference);
         }
      }

      @Override
      public boolean cascadeDelete()
      {
         // True means deleting the job also deletes its message bodies.
         return true;
      }

      @Override
      public boolean containsDependentDetails()
      {
         return true;
      }

      /**
       * The meta argument is not used. Because the class is an inner class, the new array is tied
       * to the same enclosing job and its primaryKey.
       */
      @Override
      protected FndAttribute newAttribute(FndAttributeMeta meta)
      {
         return new _MessageBodies();
      }

   }


   public AddressLabel addressLabelList( int index )
   {
      return addressLabelList.get(index);
   }

   /**
    * Works like _MessageBodies, but for address labels and their addressLabelListReference.
    */
   public class _AddressLabelList extends AddressLabelArray
   {
      private _AddressLabelList()
      {
         super(Meta.addressLabelList, primaryKey);
      }

      @Override
      protected void connectElementToParent(FndAbstractRecord element)
      {
         if(element instanceof AddressLabel)
         {
            setParentKeyInElement(element, ((AddressLabel)element).addressLabelListReference );
         }
         else
         {
            FndCompoundReference reference = element.findCompoundReference(AbstractAddressLabel.Meta.addressLabelListReference);
            setParentKeyInElement(element, reference);
         }
      }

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

      @Override
      protected FndAttribute newAttribute(FndAttributeMeta meta)
      {
         return new _AddressLabelList();
      }

   }


   public ConnectivityOutboxCondition connectivityJobs( int index )
   {
      return connectivityJobs.get(index);
   }

   /**
    * Unlike the keyed arrays, this one is built without a parent key and does no parent-key
    * linking in this class. The same holds for queue, other, print agent and archive parameter
    * jobs.
    */
   public class _ConnectivityJobs extends ConnectivityOutboxConditionArray
   {
      private _ConnectivityJobs()
      {
         super(Meta.connectivityJobs);
      }

      /**
       * Always returns a new array bound to Meta.connectivityJobs of the same enclosing job; the
       * passed meta is ignored.
       */
      @Override
      protected FndAttribute newAttribute(FndAttributeMeta meta)
      {
         return new _ConnectivityJobs();
      }

   }


   public CleanupQueue queueJobs( int index )
   {
      return queueJobs.get(index);
   }

   public class _QueueJobs extends CleanupQueueArray
   {
      private _QueueJobs()
      {
         super(Meta.queueJobs);
      }

      @Override
      protected FndAttribute newAttribute(FndAttributeMeta meta)
      {
         return new _QueueJobs();
      }

   }


   public BackgroundJobArgument otherJobs( int index )
   {
      return otherJobs.get(index);
   }

   public class _OtherJobs extends BackgroundJobArgumentArray
   {
      private _OtherJobs()
      {
         super(Meta.otherJobs);
      }

      @Override
      protected FndAttribute newAttribute(FndAttributeMeta meta)
      {
         return new _OtherJobs();
      }

   }


   public PrintAgent printAgentJobs( int index )
   {
      return printAgentJobs.get(index);
   }

   public class _PrintAgentJobs extends PrintAgentArray
   {
      private _PrintAgentJobs()
      {
         super(Meta.printAgentJobs);
      }

      @Override
      protected FndAttribute newAttribute(FndAttributeMeta meta)
      {
         return new _PrintAgentJobs();
      }

   }


   public ArchiveParameters archiveParams( int index )
   {
      return archiveParams.get(index);
   }

   public class _ArchiveParams extends ArchiveParametersArray
   {
      private _ArchiveParams()
      {
         super(Meta.archiveParams);
      }

      @Override
      protected FndAttribute newAttribute(FndAttributeMeta meta)
      {
         return new _ArchiveParams();
      }

   }


   public RecurrencePattern patterns( int index )
   {
      return patterns.get(index);
   }

   /**
    * Recurrence patterns for the job. As query, save and prepare storage, it does its own storage
    * work through RecurrencePatternHandler rather than leaving it to the enclosing view.
    */
   public class _Patterns extends RecurrencePatternArray implements FndQueryStorage, FndSaveStorage, FndPrepareStorage
   {
      private _Patterns()
      {
         super(Meta.patterns, primaryKey);
      }

      @Override
      protected void connectElementToParent(FndAbstractRecord element)
      {
         // The pattern's own primaryKey takes the job's key, matching the patterns meta, which
         // joins RecurrencePattern.Meta.primaryKey to this view's primaryKey. An element that is
         // not an AbstractRecurrencePattern fails the cast with ClassCastException.
         setParentKeyInElement(element, ((AbstractRecurrencePattern)element).primaryKey );
      }

      @Override
      public boolean cascadeDelete()
      {
         // False, unlike bodies and labels: deleting the job is not marked to delete its patterns.
         return false;
      }

      @Override
      public boolean containsDependentDetails()
      {
         return true;
      }

      @Override
      protected FndAttribute newAttribute(FndAttributeMeta meta)
      {
         return new _Patterns();
      }

      /**
       * True marks this array's rows as coming from the query method below.
       */
      @Override
      public boolean customQuery()
      {
         return true;
      }

      @Override
      public FndAbstractArray query(FndQueryRecord record) throws IfsException
      {
         RecurrencePatternHandler handler = RecurrencePatternHandlerFactory.getHandler();
         return handler.query(record);
      }


      /**
       * A RecurrencePattern goes to the handler unchanged. Any other AbstractRecurrencePattern is
       * copied into a new RecurrencePattern and keyed by connectElement before the save.
       * Afterwards it is copied back, so values set by the handler reach the caller's record.
       * Dropping the copy-back would lose those values.
       */
      public void save(FndBaseEntityView record) throws IfsException
      {
         RecurrencePatternHandler handler = RecurrencePatternHandlerFactory.getHandler();
         if (record instanceof RecurrencePattern)
         {
            handler.save( (RecurrencePattern)record );
         }
         else
         {
            AbstractRecurrencePattern detail = (AbstractRecurrencePattern)record;
            RecurrencePattern param = new RecurrencePattern();
            detail.transformTo(param);
            connectElement(param);
            handler.save(param);
            param.transformTo(detail);
         }
      }

      /**
       * Same conversion steps as save, but calls handler.prepare so defaults the handler fills in
       * end up in the caller's record.
       */
      public void getDefaults(FndBaseEntityView record) throws IfsException
      {
         RecurrencePatternHandler handler = RecurrencePatternHandlerFactory.getHandler();
         if (record instanceof RecurrencePattern)
         {
            handler.prepare( (RecurrencePattern)record );
         }
         else
         {
            AbstractRecurrencePattern detail = (AbstractRecurrencePattern)record;
            RecurrencePattern param = new RecurrencePattern();
            detail.transformTo(param);
            connectElement(param);
            handler.prepare(param);
            param.transformTo(detail);
         }
      }
   }


   /**
    * Adds attribute metas for the fields and arrays that the base message meta lacks; the rest are
    * inherited.
    */
   public static class Meta extends AbstractApplicationMessage.Meta
   {

      public final static FndAttributeMeta subSystem = new FndAttributeMeta(viewMeta, "SUB_SYSTEM", "", 0, 200);
      public final static FndAttributeMeta interfaceName = new FndAttributeMeta(viewMeta, "INTERFACE_NAME", "", 0, 200);
      public final static FndAttributeMeta operation = new FndAttributeMeta(viewMeta, "OPERATION", "", 0, 200);
      public final static FndAttributeMeta module = new FndAttributeMeta(viewMeta, "MODULE", "", 0, 15);

      /**
       * Each job array is tied to its detail view's meta, with no key pair; only patterns below is
       * given one.
       */
      public final static FndCompoundAttributeMeta connectivityJobs = new FndCompoundAttributeMeta(viewMeta, "CONNECTIVITY_JOBS", ConnectivityOutboxCondition.viewMeta);
      public final static FndCompoundAttributeMeta queueJobs = new FndCompoundAttributeMeta(viewMeta, "QUEUE_JOBS", CleanupQueue.viewMeta);
      public final static FndCompoundAttributeMeta otherJobs = new FndCompoundAttributeMeta(viewMeta, "OTHER_JOBS", BackgroundJobArgument.viewMeta);
      public final static FndCompoundAttributeMeta printAgentJobs = new FndCompoundAttributeMeta(viewMeta, "PRINT_AGENT_JOBS", PrintAgent.viewMeta);
      public final static FndCompoundAttributeMeta archiveParams = new FndCompoundAttributeMeta(viewMeta, "ARCHIVE_PARAMS", ArchiveParameters.viewMeta);
      public final static FndCompoundAttributeMeta patterns = new FndCompoundAttributeMeta( viewMeta, "PATTERNS", RecurrencePattern.Meta.primaryKey, primaryKey);
   }
}
