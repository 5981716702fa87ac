/*
 * Manages background jobs that are stored as application messages. Enumeration methods fill
 * selection lists, and saveBackgroundJob validates a job and maps it onto an ApplicationMessage:
 * an address label holds "interface:operation:", and one XML body holds the parameters for that
 * job type. The query and get methods rebuild those job fields from the label and body. Recurrence
 * patterns attach to a job through Target rows keyed by message id and pattern id; savePatterns
 * and saveTarget write them and getRecurrencePatterns reads them. exportJob strips identifiers and
 * runtime state to XML, and importJob turns that XML into a new, IMPORTED record that a later
 * saveBackgroundJob call stores. startJob and stopJob resume or suspend the message, and for
 * PrintAgent jobs they write start and stop lines to a debug log kept in the log field between the
 * two calls.
 */
package ifs.application.connectadministration.impl;

import ifs.application.applicationmessage.AddressLabel;
import ifs.application.applicationmessage.ApplicationMessage;
import ifs.application.applicationmessage.ApplicationMessageHandler;
import ifs.application.applicationmessage.ApplicationMessageHandlerFactory;
import ifs.application.applicationmessage.MessageBody;
import ifs.application.configparameterinstance.ConfigParameterInstance;
import ifs.application.configparameterinstance.ConfigParameterInstanceArray;
import ifs.application.configparameterinstance.ConfigParameterInstanceHandler;
import ifs.application.configparameterinstance.ConfigParameterInstanceHandlerFactory;
import ifs.application.connectadministration.BackgroundJob;
import ifs.application.connectadministration.BackgroundJobAdminHandlerImplBase;
import ifs.application.connectadministration.BackgroundJobArgument;
import ifs.application.connectadministration.BackgroundJobArray;
import ifs.application.connectadministration.ConnectAdministrationUtil;
import ifs.application.connectadministration.ConnectAdministrationUtilFactory;
import ifs.application.connectadministration.ConnectEnumView;
import ifs.application.connectadministration.ConnectEnumViewArray;
import ifs.application.connectadministration.Locale;
import ifs.application.connectadministration.LocaleArray;
import ifs.application.connectadministration.LogicalPrinter;
import ifs.application.connectadministration.PrintAgent;
import ifs.application.connectivityservices.ClassIdCondition;
import ifs.application.connectivityservices.ClassIdConditionArray;
import ifs.application.connectivityservices.ConnectivityOutboxCondition;
import ifs.application.connectruntimeservices.ArchiveParameters;
import ifs.application.connectruntimeservices.CleanupQueue;
import ifs.application.connectruntimeservices.SearchDefinition;
import ifs.application.enumeration.BodyTypesEnumeration;
import ifs.application.enumeration.ExecuteAsEnumeration;
import ifs.application.enumeration.JobTypesEnumeration;
import ifs.application.enumeration.LanguageCodeStatusEnumeration;
import ifs.application.enumeration.MessageStateTypesEnumeration;
import ifs.application.languagecode.LanguageCode;
import ifs.application.languagecode.LanguageCodeArray;
import ifs.application.languagecode.LanguageCodeHandler;
import ifs.application.languagecode.LanguageCodeHandlerFactory;
import ifs.application.recurrencepattern.RecurrencePattern;
import ifs.application.recurrencepattern.RecurrencePatternArray;
import ifs.application.recurrencepattern.RecurrencePatternHandler;
import ifs.application.recurrencepattern.RecurrencePatternHandlerFactory;
import ifs.application.target.Target;
import ifs.application.target.TargetArray;
import ifs.application.target.TargetHandler;
import ifs.application.target.TargetHandlerFactory;
import ifs.fnd.base.ApplicationException;
import ifs.fnd.base.FndContext;
import ifs.fnd.base.IfsException;
import ifs.fnd.record.FndKeyGen;
import ifs.fnd.record.FndNumber;
import ifs.fnd.record.FndQueryRecord;
import ifs.fnd.record.FndRecord;
import ifs.fnd.record.FndRecordState;
import ifs.fnd.record.FndText;
import ifs.fnd.record.serialization.FndXmlUtil;
import ifs.fnd.sf.storage.FndPlsqlAccess;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * Abstract handler; the PL/SQL calls plsqlLogicalPrinterEnum and plsqlGetLogicalPrinterDesc are
 * reached through super, so they come from the base class.
 */
public abstract class BackgroundJobAdminHandlerImpl extends BackgroundJobAdminHandlerImplBase
{
   /**
    * Shared per handler instance: createLogFile sets it only when a PrintAgent job starts with
    * debug on, and closeLogFile writes the stop line only if it is non-null, so a job started
    * without debug writes nothing on stop.
    */
   private Log log = null;

   /**
    * The argument is ignored; the result lists every queue configured under area Integration and
    * group MessageQueues, ordered by instance name, except queues whose type is ARCHIVE.
    */
   public ConnectEnumViewArray enumQueues(ConnectEnumView newParameter) throws IfsException
   {
      ConnectEnumViewArray enumArray = new ConnectEnumViewArray();

      // Query the IFS_APP.Configurationparameter_tab

      ConfigParameterInstance connConfig = new ConfigParameterInstance();
      // Marking the record non-existent first means only the attributes set afterwards, area and
      // group, act as query conditions.
      connConfig.setNonExistent();
      connConfig.areaName.setValue("Integration");
      connConfig.groupName.setValue("MessageQueues");

      // Only instance name and type are requested back, which is all the filter and the id need.
      connConfig.excludeQueryResults();
      connConfig.instanceName.include();
      connConfig.instanceType.include();

      FndQueryRecord query = new FndQueryRecord(connConfig);
      query.setOrderBy(connConfig.instanceName);

      ConfigParameterInstanceHandler handler = ConfigParameterInstanceHandlerFactory.getHandler();
      ConfigParameterInstanceArray configs = (ConfigParameterInstanceArray)handler.query(query);

      for (int i = 0; i < configs.size(); i = i + 1)
      {
         ConfigParameterInstance config = configs.get(i);

         // The comparison ignores case, so a type stored as "Archive" is left out just like
         // "ARCHIVE".
         if (!config.instanceType.getValue().equalsIgnoreCase("ARCHIVE"))
         {
            // add all but archive queues
            ConnectEnumView enumView = new ConnectEnumView();
            enumView.id.setValue(config.instanceName.getValue());
            enumView.description.setValue(config.groupName.getValue());
            enumArray.add(enumView);
         }
      }

      return enumArray;
   }

   /**
    * The argument is ignored; the same five job types come back in a fixed order, each with id and
    * description both set to the enumeration value.
    */
   public ConnectEnumViewArray enumJobTypes(ConnectEnumView newParameter) throws IfsException
   {
      ConnectEnumView enumView;
      ConnectEnumViewArray enumArray = new ConnectEnumViewArray();
      enumView = new ConnectEnumView();
      enumView.id.setValue(JobTypesEnumeration.Enum.ARCHIVING.getValue());
      enumView.description.setValue(JobTypesEnumeration.Enum.ARCHIVING.getValue());
      enumArray.add(enumView);
      enumView = new ConnectEnumView();
      enumView.id.setValue(JobTypesEnumeration.Enum.CLEANUP_QUEUE.getValue());
      enumView.description.setValue(JobTypesEnumeration.Enum.CLEANUP_QUEUE.getValue());
      enumArray.add(enumView);
      enumView = new ConnectEnumView();
      enumView.id.setValue(JobTypesEnumeration.Enum.CONNECTIVITY.getValue());
      enumView.description.setValue(JobTypesEnumeration.Enum.CONNECTIVITY.getValue());
      enumArray.add(enumView);

      enumView = new ConnectEnumView();
      enumView.id.setValue(JobTypesEnumeration.Enum.PRINT_AGENT.getValue());
      enumView.description.setValue(JobTypesEnumeration.Enum.PRINT_AGENT.getValue());
      enumArray.add(enumView);

      enumView = new ConnectEnumView();
      enumView.id.setValue(JobTypesEnumeration.Enum.OTHER.getValue());
      enumView.description.setValue(JobTypesEnumeration.Enum.OTHER.getValue());
      enumArray.add(enumView);

      return enumArray;
   }

   /**
    * Delegates to the connect administration utility, passing the argument through unchanged.
    */
   public ConnectEnumViewArray enumSubSystems(ConnectEnumView newParameter) throws IfsException
   {
      ConnectAdministrationUtil connectAdministration = ConnectAdministrationUtilFactory.getHandler();
      return connectAdministration.enumSubSystems(newParameter);

   }


   /**
    * Runs the same queue query as enumQueues but keeps only queues whose type is BATCH, compared
    * ignoring case; queryBackgroundJob limits its list mode to the same batch queues.
    */
   public ConnectEnumViewArray enumBatchQueues(ConnectEnumView newParameter) throws IfsException
   {
      ConnectEnumViewArray enumArray = new ConnectEnumViewArray();

      ConfigParameterInstance connConfig = new ConfigParameterInstance();
      connConfig.setNonExistent();
      connConfig.areaName.setValue("Integration");
      connConfig.groupName.setValue("MessageQueues");

      connConfig.excludeQueryResults();
      connConfig.instanceName.include();
      connConfig.instanceType.include();

      FndQueryRecord query = new FndQueryRecord(connConfig);
      query.setOrderBy(connConfig.instanceName);

      ConfigParameterInstanceHandler handler = ConfigParameterInstanceHandlerFactory.getHandler();
      ConfigParameterInstanceArray configs = (ConfigParameterInstanceArray)handler.query(query);

      for (int i = 0; i < configs.size(); i = i + 1)
      {
         ConfigParameterInstance config = configs.get(i);

         // add batch queues only
         if (config.instanceType.getValue().equalsIgnoreCase("BATCH"))
         {
            ConnectEnumView enumView = new ConnectEnumView();
            enumView.id.setValue(config.instanceName.getValue());
            enumView.description.setValue(config.groupName.getValue());
            enumArray.add(enumView);
         }
      }

      return enumArray;
   }

   /**
    * The job type is read from the id attribute and mapped to one handler interface: Connectivity
    * maps to ConnectivityProcessingHandler, CleanupQueue and Archiving to
    * ApplicationQueueUtilHandler, and PrintAgent to PrintAgentHandler. "Other", null or any other
    * value gives an empty array, and the match is case-sensitive.
    */
   public ConnectEnumViewArray enumInterfaces(ConnectEnumView newParameter) throws IfsException
   {
      String jobType = newParameter.id.getValue();
      ConnectEnumView enumView;
      ConnectEnumViewArray enumArray = new ConnectEnumViewArray();

      // Excluding "Other" up front has the same result as an unmatched type: no entries.
      if (! "Other".equals(jobType))
      {
         if ("Connectivity".equals(jobType))
         {
            enumView = new ConnectEnumView();
            enumView.id.setValue("ConnectivityProcessingHandler");
            enumView.description.setValue("ConnectivityProcessingHandler");
            enumArray.add(enumView);
         }
         else if ("CleanupQueue".equals(jobType))
         {
            enumView = new ConnectEnumView();
            enumView.id.setValue("ApplicationQueueUtilHandler");
            enumView.description.setValue("ApplicationQueueUtilHandler");
            enumArray.add(enumView);
         }
         else if ("Archiving".equals(jobType))
         {
            enumView = new ConnectEnumView();
            enumView.id.setValue("ApplicationQueueUtilHandler");
            enumView.description.setValue("ApplicationQueueUtilHandler");
            enumArray.add(enumView);
         }
         else if ("PrintAgent".equals(jobType))
         {
            enumView = new ConnectEnumView();
            enumView.id.setValue("PrintAgentHandler");
            enumView.description.setValue("PrintAgentHandler");
            enumArray.add(enumView);
         }
      }

      return enumArray;
   }


   /**
    * Unlike enumInterfaces, the job type is taken from the description attribute; for example a
    * description of "Archiving" yields the single operation ArchiveQueue.
    */
   public ConnectEnumViewArray enumOperations(ConnectEnumView newParameter) throws IfsException
   {
      ConnectEnumViewArray enumArray = new ConnectEnumViewArray();
      String jobType = newParameter.description.getValue();
      ConnectEnumView enumView;

      if (! "Other".equals(jobType))
      {
         if ("Connectivity".equals(jobType))
         {
            enumView = new ConnectEnumView();
            enumView.id.setValue("ProcessOutboxMessages");
            enumView.description.setValue("ProcessOutboxMessages");
            enumArray.add(enumView);
         }
         else if ("CleanupQueue".equals(jobType))
         {
            enumView = new ConnectEnumView();
            enumView.id.setValue("CleanupQueue");
            enumView.description.setValue("CleanupQueue");
            enumArray.add(enumView);
         }
         else if ("Archiving".equals(jobType))
         {
            enumView = new ConnectEnumView();
            enumView.id.setValue("ArchiveQueue");
            enumView.description.setValue("ArchiveQueue");
            enumArray.add(enumView);
         }
         else if ("PrintAgent".equals(jobType))
         {
            enumView = new ConnectEnumView();
            enumView.id.setValue("ProcessJob");
            enumView.description.setValue("ProcessJob");
            enumArray.add(enumView);
         }
      }

      return enumArray;
   }


   /**
    * Validates the job, copies it into an ApplicationMessage, saves it, links its recurrence
    * patterns and copies the stored state back into the job. Every saved job is left SUSPENDED.
    */
   public void saveBackgroundJob(BackgroundJob job) throws IfsException
   {
      // Edits are allowed only while the state is unset or SUSPENDED; a running job has to be
      // suspended through stopJob before it can be saved.
      if (job.state.isSet() && job.state.getValue() != MessageStateTypesEnumeration.SUSPENDED)
      {
         throw (new ApplicationException("The task details cannot be modified when the task is started. " +
               "Please stop the task before you make any changes."));
      }
      ApplicationMessageHandler handler = ApplicationMessageHandlerFactory.getHandler();
      ApplicationMessage mess = new ApplicationMessage();
      // The record state (new, modified or removed) is carried over so the message handler knows
      // whether to insert, update or delete.
      mess.setState(job.getState());

      mess.objVersion.setValue(job.objVersion);
      mess.applicationMessageId.setValue(job.applicationMessageId.getValue());

      boolean imprt = false;
      // importJob sets "IMPORTED"; the flag makes savePatterns find or create patterns by
      // description and interval instead of using pattern ids that came with the file.
      if (job.options.exist() && !job.options.isNull()
            && job.options.getValue().equals("IMPORTED"))
      {
         imprt = true;
      }

      // Removal needs only the id, version and state, so it skips all validation and the pattern
      // links and returns right after the delete.
      if (job.getState() == FndRecordState.REMOVED_RECORD)
      {

         handler.save(mess);
         mess.transformTo(job);
         return;
      }

      // Checks run in a fixed order (type, interface and operation, subject, queue), and the first
      // missing value throws.
      if (job.messageFunction.isNull())
      {
         throw (new ApplicationException("BKGRND-JOB-ADMIN-1: Job type cannot be null"));
      }

      if (job.interfaceName.isNull() || job.operation.isNull() )
      {
         throw (new ApplicationException("BKGRND-JOB-ADMIN-2: Interface or Opration cannot be null"));
      }

      if (job.subject.isNull())
      {
            throw (new ApplicationException("BKGRND-JOB-ADMIN-S: Description cannot be null"));
      }

      if (job.queue.isNull())
      {
         throw (new ApplicationException("BKGRND-JOB-ADMIN-Q: Queue cannot be null"));
      }

      byte[] param;

      // An existing job is reloaded by id, receiver and message type, so its stored address label
      // and body at index 0 are updated in place rather than added again.
      if (job.getState() != FndRecordState.NEW_RECORD)
      {
         // Query existing job
         mess.receiver.setValue(job.receiver.getValue());
         mess.messageType.setValue(job.messageType.getValue());
         mess = (ApplicationMessage)handler.get(mess);

         // The caller's version is put back after the get, so the save carries the version the
         // caller read rather than the one just fetched.
         mess.objVersion.setValue(job.objVersion.getValue());

         // The label keeps the form "interface:operation:" with a trailing colon; for example
         // "PrintAgentHandler:ProcessJob:" is split back into PrintAgentHandler and ProcessJob by
         // fillExtraAttributes.
         mess.addressLabelList(0).addressData.setValue(job.interfaceName.getValue() + ":" + job.operation.getValue() + ":");
         mess.addressLabelList(0).addressData2.setValue(job.module.getValue());
         mess.addressLabelList(0).subSystem.setValue(job.subSystem.getValue());
         // Only element 0 of the array for the matching job type is validated and serialized; a
         // message function that matches no branch leaves the stored body as it was.
         if ("CleanupQueue".equalsIgnoreCase(job.messageFunction.getValue()))
         {
            validateCleanupQueueJobParams(job);
            mess.messageBodies(0).messageValue.setValue( FndXmlUtil.formatRecord(job.queueJobs(0), false) );
         }
         else if ("Archiving".equalsIgnoreCase(job.messageFunction.getValue()))
         {
            validateArchivingJobParams(job);            
            mess.messageBodies(0).messageValue.setValue( FndXmlUtil.formatRecord(job.archiveParams(0), false) );
         }
         else if ("Connectivity".equalsIgnoreCase(job.messageFunction.getValue()))
         {
            validateConnectivityJobParams(job);
            mess.messageBodies(0).messageValue.setValue( FndXmlUtil.formatRecord(job.connectivityJobs(0), false) );
         }
         else if ("Other".equalsIgnoreCase(job.messageFunction.getValue()))
         {
            validateOtherJobParams(job);
            mess.messageBodies(0).messageValue.setValue( FndXmlUtil.formatRecord(job.otherJobs(0), false) );
         }
         else if ("PrintAgent".equalsIgnoreCase(job.messageFunction.getValue()))
         {
            validatePrintAgentJobParams(job);
            mess.messageBodies(0).messageValue.setValue( FndXmlUtil.formatRecord(job.printAgentJobs(0), false) );
         }
      }
      else   // New task
      {
         // A new job is addressed to the current application user with message type "Background
         // Job", the same receiver and type the update path sends to the handler's get.
         mess.receiver.setValue( FndContext.getCurrentApplicationUser() );
         mess.messageType.setValue("Background Job");

         // Set address label
         AddressLabel label = new AddressLabel();
         label.addressData.setValue(job.interfaceName.getValue() + ":" + job.operation.getValue() + ":");
         label.addressData2.setValue(job.module.getValue());
         label.subSystem.setValue(job.subSystem.getValue());
         // The single label is stored at sequence 0 with the BizAPI connector and RELEASED state;
         // the query and export paths read label 0.
         label.transportConnector.setValue("BizAPI");
         label.seqNo.setValue(0);
         label.state.setValue(MessageStateTypesEnumeration.RELEASED);
         mess.addressLabelList.add(label);

         // Each branch validates its parameters, then stores element 0 as a single XML body at
         // sequence 0 that expects no reply; a type matching no branch saves a message with no
         // body.
         if ("CleanupQueue".equalsIgnoreCase(job.messageFunction.getValue()))
         {
            validateCleanupQueueJobParams(job);
            param = FndXmlUtil.formatRecord(job.queueJobs(0), false);
            MessageBody body = new MessageBody();
            body.bodyType.setValue(BodyTypesEnumeration.Enum.XML);
            body.messageValue.setValue(param);
            body.seqNo.setValue(0);
            body.reply.setValue(false);
            mess.messageBodies.add(body);
         }
         else if ("Archiving".equalsIgnoreCase(job.messageFunction.getValue()))
         {
            validateArchivingJobParams(job);            
            param = FndXmlUtil.formatRecord(job.archiveParams(0), false);
            MessageBody body = new MessageBody();
            body.bodyType.setValue(BodyTypesEnumeration.Enum.XML);
            body.messageValue.setValue(param);
            body.seqNo.setValue(0);
            body.reply.setValue(false);
            mess.messageBodies.add(body);
         }
         else if ("Connectivity".equalsIgnoreCase(job.messageFunction.getValue()))
         {
            validateConnectivityJobParams(job);
            param = FndXmlUtil.formatRecord(job.connectivityJobs(0), false);

            MessageBody body = new MessageBody();
            body.bodyType.setValue(BodyTypesEnumeration.Enum.XML);
            body.messageValue.setValue(param);
            body.seqNo.setValue(0);
            body.reply.setValue(false);
            mess.messageBodies.add(body);
         }
         else if ("Other".equalsIgnoreCase(job.messageFunction.getValue()))
         {
            validateOtherJobParams(job);
            param = FndXmlUtil.formatRecord(job.otherJobs(0), false);
            MessageBody body = new MessageBody();
            body.bodyType.setValue(BodyTypesEnumeration.Enum.XML);
            body.messageValue.setValue(param);
            body.seqNo.setValue(0);
            body.reply.setValue(false);
            mess.messageBodies.add(body);
         }
          else if ("PrintAgent".equalsIgnoreCase(job.messageFunction.getValue()))
          {
            validatePrintAgentJobParams(job);
            param = FndXmlUtil.formatRecord(job.printAgentJobs.get(0), false);
            MessageBody body = new MessageBody();
            body.bodyType.setValue(BodyTypesEnumeration.Enum.XML);
            body.messageValue.setValue(param);
            body.seqNo.setValue(0);
            body.reply.setValue(false);
            mess.messageBodies.add(body);
          }
      }
      // These fields are copied on both paths, and the state is always forced to SUSPENDED, so a
      // newly saved job stays suspended until startJob resumes it.
      mess.parentMessageId.setValue(job.parentMessageId.getValue());
      mess.seqNo.setValue(job.seqNo.getValue());
      mess.messageFunction.setValue(job.messageFunction.getValue());
      mess.state.setValue(MessageStateTypesEnumeration.Enum.SUSPENDED);
      mess.stateDate.setValue(job.stateDate.getValue());

      mess.subject.setValue(job.subject.getValue());
      mess.archive.setValue(job.archive.getValue());
      // The IMPORTED marker is only a signal for this call and is not written to the message.
      mess.options.setNonExistent();

      // When no external id was supplied, a new key is generated and stored on the job as well as
      // on the message.
      if(!job.externalMessageId.exist() || job.externalMessageId.isNull())
      {
         job.externalMessageId.setValue(FndKeyGen.newId());
      }
      mess.externalMessageId.setValue(job.externalMessageId.getValue());

      mess.queue.setValue(job.queue.getValue());
      mess.nextState.setValue(job.nextState.getValue());
      mess.errorText.setValue(job.errorText.getValue());
      mess.initiated.setValue(job.initiated.getValue());
      mess.initiatedBy.setValue(job.initiatedBy.getValue());
      mess.executeAs.setValue(job.executeAs.getValue());
      mess.locale.setValue(job.locale.getValue());
      mess.createdFrom.setValue(job.createdFrom.getValue());

      mess.inbound.setValue(false);

      // The message is saved before the patterns because each Target row refers to the message id.
      handler.save(mess);

      savePatterns(mess,job.patterns,imprt);

      // The saved values are copied back. The patterns are then reloaded from the Target rows, so
      // the caller sees the stored patterns, including ids resolved during an import, in place of
      // those sent in.
      mess.transformTo(job);

      FndRecordState state = job.getState();

      RecurrencePatternArray patterns = getRecurrencePatterns(job);
      // reset drops the caller's pattern list before reloading; the record state captured just
      // before is then set again on both the list and the job.
      job.patterns.reset();
      for (int i = 0; i < patterns.size(); i++)
         job.patterns.add(patterns.get(i));
      job.patterns.setState(state);


      job.setState(state);

   }

   /**
    * Reserves a fresh id from the message sequence, uses the same number as sequence number, runs
    * as SYSTEM with locale en-US, lets the handler prepare defaults, and copies the result into
    * the job.
    */
   public void prepareBackgroundJob(BackgroundJob backgroundJob) throws IfsException
   {
      ApplicationMessageHandler handler = ApplicationMessageHandlerFactory.getHandler();

      ApplicationMessage message = new ApplicationMessage();
      message.applicationMessageId.setValue(getNextSeqNo());
      message.seqNo.setValue(message.applicationMessageId.getValue().longValue());
      message.executeAs.setValue(ExecuteAsEnumeration.Enum.SYSTEM);
      message.locale.setValue("en-US");
      handler.prepare(message);
      message.transformTo(backgroundJob);

   }

   /**
    * Fetches the job by its key and appends the patterns linked through Target rows; the body is
    * not parsed here, which is why exportJob calls fillAllExtraAttributes afterwards.
    */
   public BackgroundJob getBackgroundJob(BackgroundJob backgroundJob) throws IfsException
   {
      ApplicationMessageHandler msgHandler = ApplicationMessageHandlerFactory.getHandler();

      BackgroundJob job = (BackgroundJob)msgHandler.get(backgroundJob);

      FndRecordState state = job.getState();
      RecurrencePatternArray patterns = getRecurrencePatterns(job);
      for (int i = 0; i < patterns.size(); i++)
         job.patterns.add(patterns.get(i));
      job.patterns.setState(state);

      return job;
   }

   /**
    * Has two modes. With an id it runs an exact query and returns full details: parsed body, type
    * arrays and patterns. Without one it lists jobs in batch queues, optionally one named queue,
    * with body, patterns and type arrays excluded, and fills only the fields taken from the label.
    */
   public BackgroundJobArray queryBackgroundJob(FndQueryRecord condition) throws IfsException
   {
      ApplicationMessageHandler msgHandler = ApplicationMessageHandlerFactory.getHandler();
      // The caller's condition record is used as the query template, and addCondition below
      // changes it.
      BackgroundJob job = (BackgroundJob)condition.condition.getRecord();

      condition.condition.getRecord();

      Double id = job.applicationMessageId.getValue();

      String queue = job.queue.getValue();
      BackgroundJobArray jobs = new BackgroundJobArray();
      if (id != null)
      {
          job.addCondition(job.applicationMessageId.createEqualCondition(id));

          BackgroundJobArray tempJobs = (BackgroundJobArray)msgHandler.query(new FndQueryRecord(job));
          for (int i = 0; i < tempJobs.size(); i++)
          {
             jobs.add(fillAllExtraAttributes(tempJobs.get(i)));
          }
      }
      else
      {
         // Query the IFS_APP.Configurationparameter_tab
         ConfigParameterInstance connConfig = new ConfigParameterInstance();
         connConfig.setNonExistent();
         connConfig.areaName.setValue("Integration");
         connConfig.groupName.setValue("MessageQueues");
         // Only batch queues are considered; when a queue name is given, the list narrows to that
         // single queue.
         connConfig.instanceType.setValue("Batch");

         if (queue != null)
            connConfig.instanceName.setValue(queue);

         connConfig.excludeQueryResults();
         connConfig.instanceName.include();

         FndQueryRecord query = new FndQueryRecord(connConfig);
         query.setOrderBy(connConfig.instanceName);

         ConfigParameterInstanceHandler handler = ConfigParameterInstanceHandlerFactory.getHandler();
         ConfigParameterInstanceArray batchQueues = (ConfigParameterInstanceArray)handler.query(query);

         // Collects the names of the matching batch queues for the IN condition on the job's
         // queue.
         ArrayList list = new ArrayList(); // for build a looking up list

         for (int i = 0; i < batchQueues.size(); i++)
         {
            list.add(batchQueues.get(i).instanceName.getValue());
         }

         job.addCondition(job.queue.createInCondition(list));

         // The excluded parts are not needed for a list row; fillExtraAttributes uses only address
         // label 0.
         job.messageBodies.exclude();
         job.patterns.exclude();

         job.otherJobs.exclude();
         job.printAgentJobs.exclude();
         job.queueJobs.exclude();
         job.connectivityJobs.exclude();

         BackgroundJobArray tempJobs = (BackgroundJobArray)msgHandler.query(new FndQueryRecord(job));
         for (int i = 0; i < tempJobs.size(); i++)
         {

            jobs.add(fillExtraAttributes(tempJobs.get(i)));
         }
      } // if
      return jobs;
   }

   /**
    * The id holds a URL, and only the part before the first ';' is used. The method fetches the
    * SOAP gateway page over HTTP and walks SERVICES, then application, then service, then bizapi
    * elements, keeping only entries whose type attribute is OUTBOUND. The id comes from the name
    * attribute and the description from op.
    */
   public ConnectEnumViewArray enumOutboundConnectivityBizApi(ConnectEnumView newParameter) throws IfsException
   {
      String sOriginalUrl = newParameter.id.getValue();
      org.w3c.dom.Document doc = null;
      ifs.fnd.tc.framework.ConnectInstance fw = ifs.fnd.tc.framework.ConnectFramework.getInstance();
      try
      {
         // only the part before the first ';' is used
         String[] url = sOriginalUrl.split(";");

         String sUrl = ifs.fnd.tc.http.HTTPClient.getSoapGatewayURL(url[0]);

         ifs.fnd.tc.http.HTTPClient http = new ifs.fnd.tc.http.HTTPClient(sUrl, fw);
         byte[] b = http.get();
         doc = ifs.fnd.tc.framework.xml.XMLUtil.loadFromByteArray(b);
      } catch (IOException e)
      {
         // An I/O failure while fetching or parsing is rethrown as an application error carrying
         // the same message.
         throw new ApplicationException(e.getMessage());
      }

      ConnectEnumViewArray enumArray = new ConnectEnumViewArray();

      org.w3c.dom.Element services = ifs.fnd.tc.framework.xml.XMLUtil.findElement(doc.getDocumentElement(), "SERVICES");

      // Only element nodes are followed at each of the three levels, so whitespace and text nodes
      // between elements are skipped.
      for (int i = 0; i < services.getChildNodes().getLength(); i++)
      {
         org.w3c.dom.Node app = services.getChildNodes().item(i);
         if (app.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE)
         {
            for (int j = 0; j < app.getChildNodes().getLength(); j++)
            {
               org.w3c.dom.Node service = app.getChildNodes().item(j);
               if (service.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE)
               {
                  for (int k = 0; k < service.getChildNodes().getLength(); k++)
                  {
                     org.w3c.dom.Node bizapi = service.getChildNodes().item(k);
                     if (bizapi.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE)
                     {
                        ConnectEnumView record = new ConnectEnumView();

                        // Starting from an empty string means a bizapi element without a type
                        // attribute is never added.
                        String sType = "";

                        for (int l = 0; l < bizapi.getAttributes().getLength(); l++)
                        {
                           org.w3c.dom.Node attr = bizapi.getAttributes().item(l);

                           if (attr.getNodeName().equals("name"))
                              record.id.setValue(attr.getNodeValue());

                           if (attr.getNodeName().equals("op"))
                              record.description.setValue(attr.getNodeValue());

                           if (attr.getNodeName().equals("type"))
                              sType = attr.getNodeValue();
                        }

                        if (sType.equals("OUTBOUND"))
                           enumArray.add(record);
                     }

                  }
               }
            }

         }
      }

      return enumArray;
   }


   /**
    * The PL/SQL call returns all logical printer ids in one text, separated by the character with
    * code 31. Each token becomes an entry with the id as both id and description; an empty text
    * gives an empty array.
    */
   public ConnectEnumViewArray enumLogicalPrinters() throws IfsException
   {
      ConnectEnumViewArray enumArray = new ConnectEnumViewArray();
      ConnectEnumView enumView = new ConnectEnumView();
      FndText printer_id_list = new FndText();
      super.plsqlLogicalPrinterEnum(printer_id_list);

      // parse contents to enum array
      if (printer_id_list.getLength() > 0)
      {
          String printerList = printer_id_list.toString();
          StringTokenizer strToken = null;
          // StringTokenizer treats runs of separators as one, so empty ids between adjacent
          // separators produce no entries.
          strToken = new StringTokenizer(printerList, (String.valueOf((char) 31)));

          int totalCnt = 0;
          if (strToken != null)
              totalCnt = strToken.countTokens();

          if (totalCnt > 0)
          {
              while (strToken.hasMoreTokens()) {
                   String sInstance = strToken.nextToken();
                   enumView.id.setValue(sInstance);
                   enumView.description.setValue(sInstance);
                   enumArray.add(enumView);
                   // A new view is created after each add so that entries do not share one record.
                   enumView = new ConnectEnumView();
              }
          }
      }
      return enumArray;
   }

   /**
    * Each call takes the next value of the message sequence through an anonymous PL/SQL block with
    * the OUT bind P0, so every call uses up one number even if the result is discarded.
    */
   private double getNextSeqNo() throws IfsException
   {
      // next value of the message sequence
      FndPlsqlAccess plsqlAccess = new FndPlsqlAccess();
      FndRecord params = new FndRecord();
      params.add("P0", new FndNumber(), "OUT");
      plsqlAccess.execute(
            "BEGIN SELECT &AO.FNDCN_MESSAGE_SEQ.nextval INTO :P0 FROM dual;" +
             "END;", params);
      FndNumber seqNo = (FndNumber)params.getAttribute("P0");
      return seqNo.getValue();

   }

   /**
    * Reads every recurrence pattern and returns the highest id plus one: ids 3, 7 and 5 give 8,
    * and no patterns gives 1.
    */
   private int getNextPatternId() throws IfsException
   {
      int lastPatternId = 0;
      RecurrencePattern rp = new RecurrencePattern();
      rp.setNonExistent();
      rp.includeQueryResults();
      FndQueryRecord record = new FndQueryRecord(rp);
      RecurrencePatternHandler handler = RecurrencePatternHandlerFactory.getHandler();
      RecurrencePatternArray rpResult = (RecurrencePatternArray)handler.query(record);
      for (int i = 0; i < rpResult.size(); i++)
      {
        int tempNum = rpResult.get(i).recurrencePatternId.getValue().intValue();
        if ( tempNum > lastPatternId)
        {
            lastPatternId = tempNum;
        }
      }
      return (lastPatternId+1);
   }

   /**
    * Splits address label 0 at its first colon and drops the final character:
    * "ConnectivityProcessingHandler:ProcessOutboxMessages:" gives the interface
    * ConnectivityProcessingHandler and the operation ProcessOutboxMessages. The record is then
    * marked as queried so the derived fields do not count as changes.
    */
   private BackgroundJob fillExtraAttributes(BackgroundJob job) throws IfsException
   {
      String addrData = job.addressLabelList.get(0).addressData.getValue();
      int pos = addrData.indexOf(":");

      job.interfaceName.setValue(addrData.substring(0, pos));
      job.operation.setValue(addrData.substring(pos + 1, addrData.length() - 1));
      job.module.setValue(job.addressLabelList.get(0).addressData2.getValue());
      job.subSystem.setValue(job.addressLabelList.get(0).subSystem.getValue());

      job.setState(FndRecordState.QUERY_RECORD);

      return job;

   }



   /**
    * Fills the same label-derived fields as fillExtraAttributes, then parses body 0 into the
    * parameter record that matches the message function and adds it to that type's array.
    */
   private BackgroundJob fillAllExtraAttributes(BackgroundJob job) throws IfsException
   {
      String addrData = job.addressLabelList.get(0).addressData.getValue();
      int pos = addrData.indexOf(":");
      job.interfaceName.setValue(addrData.substring(0, pos));
      job.operation.setValue(addrData.substring(pos + 1, addrData.length() - 1));
      job.module.setValue(job.addressLabelList.get(0).addressData2.getValue());

      job.subSystem.setValue(job.addressLabelList.get(0).subSystem.getValue());

      // A type string matching no branch, or a missing or null body list, adds no parameter
      // record.
      if ("CleanupQueue".equalsIgnoreCase(job.messageFunction.getValue()))
      {
         if (job.messageBodies.exist() && !job.messageBodies.isNull())
         {
            CleanupQueue cq = new CleanupQueue();
            FndXmlUtil.parseRecord(job.messageBodies(0).messageValue.getValue(), cq);
            job.queueJobs.add( cq );
         }
      }
      else  if ("Archiving".equalsIgnoreCase(job.messageFunction.getValue()))
      {
         if (job.messageBodies.exist() && !job.messageBodies.isNull())
         {
            ArchiveParameters archiveParams = new ArchiveParameters();
            FndXmlUtil.parseRecord(job.messageBodies(0).messageValue.getValue(), archiveParams);
            job.archiveParams.add( archiveParams );
         }
      }
      else  if ("Connectivity".equalsIgnoreCase(job.messageFunction.getValue()))
      {
         if (job.messageBodies.exist() && !job.messageBodies.isNull())
         {
            ConnectivityOutboxCondition coc = new ConnectivityOutboxCondition();
            FndXmlUtil.parseRecord(job.messageBodies(0).messageValue.getValue(), coc);
            job.connectivityJobs.add( coc );
         }
      }
      else  if ("Other".equalsIgnoreCase(job.messageFunction.getValue()))
      {
         if (job.messageBodies.exist() && !job.messageBodies.isNull())
         {
            BackgroundJobArgument bja = new BackgroundJobArgument();
            FndXmlUtil.parseRecord(job.messageBodies(0).messageValue.getValue(), bja);
            job.otherJobs.add( bja );
         }
      }
       else if  ("PrintAgent".equalsIgnoreCase(job.messageFunction.getValue()))

      {
         if (job.messageBodies.exist() && !job.messageBodies.isNull())
         {
             PrintAgent pa = new PrintAgent();
             FndXmlUtil.parseRecord(job.messageBodies(0).messageValue.getValue(), pa);
             job.printAgentJobs.add(pa);
         }
      }
      // The pattern list is rebuilt from the Target rows, and the list and the job are marked as
      // queried so that nothing built here counts as a change.
      RecurrencePatternArray patterns = getRecurrencePatterns(job);
      job.patterns.setNonExistent();
      for (int j = 0; j < patterns.size(); j++)
      {
         job.patterns.add(patterns.get(j));
      }
      job.patterns.setState(FndRecordState.QUERY_RECORD);

      job.setState(FndRecordState.QUERY_RECORD);

      return job;
   }

   /**
    * A cleanup job needs a state in its first queue parameter record.
    */
   private void validateCleanupQueueJobParams(BackgroundJob job) throws IfsException
   {
      if (job.queueJobs.get(0).state.isNull()) {
          throw (new ApplicationException("CQ_JOB_NO_STATE: Cleanup queue job parameter - 'State' not specified"));
      }
   }

   /**
    * Every XPath search definition row needs a message function, message type, name and XPath
    * string; the error gives a 1-based row, so a third row missing its name reports "row 3". No
    * rows passes.
    */
   private void validateArchivingJobParams(BackgroundJob job) throws IfsException
   {
      SearchDefinition sd;

      for (int i=0; i<job.archiveParams.get(0).searchDefinitions.size(); i++)
      {
          sd = job.archiveParams.get(0).searchDefinitions(i);
          if (sd.messageFunction.isNull())
          {
              throw (new ApplicationException("XPath settings: missing 'Message Function' at row " + (i+1) ) );
          }
          if (sd.messageType.isNull())
          {
              throw (new ApplicationException("XPath settings: missing 'Message Type' at row " + (i+1) ) );
          }
          if (sd.name.isNull())
          {
              throw (new ApplicationException("XPath settings: missing 'Name' at row " + (i+1) ) );
          }
          if (sd.xpathString.isNull())
          {
              throw (new ApplicationException("XPath settings: missing 'XPath string' at row " + (i+1) ) );
          }
      }
   }
   
   /**
    * The single argument of an "Other" job must be present.
    */
   private void validateOtherJobParams(BackgroundJob job) throws IfsException
   {
      if (job.otherJobs.get(0).argument.isNull()) {
          throw (new ApplicationException("NULL_JOB_PARAM: Job parameter not specified"));
      }
   }

   /**
    * The job is rejected only when media code and receiver are both null, so either one is enough;
    * after that every class id row must carry a class id.
    */
   private void validateConnectivityJobParams(BackgroundJob job) throws IfsException
   {
      if (job.connectivityJobs.get(0).mediaCode.isNull() && job.connectivityJobs.get(0).receiver.isNull()) {
          throw (new ApplicationException("CN_JOB_ERROR: Connectivity job parameter - Either 'Media Code' or 'Receiver' incomplete"));
      }

      if (! validateClassIds(job.connectivityJobs.get(0).classIds) )
      {
         throw (new ApplicationException("CN_JOB_CLS_ID_ERR: Connectivity job parameter - 'Class Id' incomplete"));
      }

   }

   /**
    * The hashtable serves as a set of ids seen so far; for logical printers P1, P2, P1 the third
    * entry throws because P1 is already present.
    */
   private void validatePrintAgentJobParams(BackgroundJob job) throws IfsException {

      Hashtable tmpTable = new Hashtable();
      for (int i = 0; i < job.printAgentJobs(0).logicalPrinters.size(); i++)
      {
         LogicalPrinter lgPrinter = job.printAgentJobs(0).logicalPrinters(i);
         if (tmpTable.get(lgPrinter.id.getValue()) != null)
         {
            throw (new ApplicationException("PA_JOB_LP_ERR: Logical Printer " + lgPrinter.id.getValue() + " is duplicated."));
         }
         else
         {
            tmpTable.put(lgPrinter.id.getValue(), lgPrinter.id.getValue());
         }
      }
     }


   /**
    * Returns false at the first row with a null class id and true otherwise, so an empty list is
    * accepted.
    */
   private boolean validateClassIds(ClassIdConditionArray classIds) throws IfsException
   {
      if (classIds.size() > 0)
      {
         for (int i = 0; i < classIds.size(); i++)
         {
            ClassIdCondition clsId = classIds.get(i);
            if (clsId.classId.isNull())
            {
               return false;
            }
         }

         return true;
      }
      else
      {
         return true;
      }
   }

   /**
    * Each null attribute of the connectivity parameters, and each null bizapi name or class id in
    * its class id rows, is marked non-existent; the same object is returned.
    */
   private ConnectivityOutboxCondition cleanupConnectivityJob(ConnectivityOutboxCondition conn)
   {
      if (conn.mediaCode.isNull())
         conn.mediaCode.setNonExistent();

      if (conn.receiver.isNull())
         conn.receiver.setNonExistent();

      if (conn.maxMessages.isNull())
         conn.maxMessages.setNonExistent();

      if (conn.maxMessageLines.isNull())
         conn.maxMessageLines.setNonExistent();

      if (conn.classIds.isNull())
         conn.classIds.setNonExistent();

      for (int i = 0; i < conn.classIds.size(); i++)
      {
         ClassIdCondition cid = conn.classIds.get(i);

         if (cid.bizapiName.isNull())
            cid.bizapiName.setNonExistent();

         if (cid.classId.isNull())
            cid.classId.setNonExistent();

      }

      return conn;
   }


    /**
     * Passes the caller's text holder straight to the PL/SQL enumeration, which fills it with the
     * separated id list that enumLogicalPrinters parses.
     */
    public void logicalPrinterEnum(FndText printerIdList) throws IfsException
    {
            super.plsqlLogicalPrinterEnum(printerIdList);
    }

    /**
     * Wraps the printer id in an FndText and returns the description from the PL/SQL lookup as a
     * plain string.
     */
    public String getLogicalPrinterDesc(String printerId) throws IfsException
    {
            FndText printer = new FndText();
            printer.setValue(printerId);
            return super.plsqlGetLogicalPrinterDesc(printer).getValue();
    }

    /**
     * Uses the same PL/SQL lookup as getLogicalPrinterDesc and returns the same value.
     */
    public String getPrinterDescription(String printerId) throws IfsException   {
        FndText printer = new FndText();
        printer.setValue(printerId);
        return super.plsqlGetLogicalPrinterDesc(printer).getValue();
     }


   /**
    * For a pattern marked removed, every Target linking this message to that pattern id is
    * deleted, and the pattern row itself is kept. Any other pattern is linked through saveTarget,
    * which adds no second link when one already exists.
    */
   private void savePatterns(ApplicationMessage mess, RecurrencePatternArray patterns, boolean imprt) throws IfsException
   {
      for (int i = 0; i < patterns.size(); i++)
      {
         RecurrencePattern rp = patterns.get(i);
         if (FndRecordState.REMOVED_RECORD.equals(rp.getState()))
         {
            // Remove ConnectTarget for this Target
            TargetHandler handler = TargetHandlerFactory.getHandler();
            Target t = new Target();

            FndQueryRecord query = new FndQueryRecord(t);
            t.setNonExistent();
            t.applicationMessageId.setValue(mess.applicationMessageId.getValue());
            t.recurrencePatternId.setValue(rp.recurrencePatternId.getValue());

            TargetArray ta = (TargetArray)handler.query(query);

            for (int j = 0; j < ta.size(); j++)
            {
               Target tp = ta.get(j);
               tp.setState(FndRecordState.REMOVED_RECORD);
               tp = saveTarget(tp);
            }
         }
         else
         {
            double id = 0;
            // On import, an existing pattern with the same description and interval is reused;
            // otherwise a new pattern is created with the next id and the other fields copied
            // over.
            if (imprt)    // Import the pattern
            {
               // See if the Pattern exists

               RecurrencePattern pattern = new RecurrencePattern();
               FndQueryRecord q = new FndQueryRecord(pattern);

               RecurrencePatternHandler rHandler = RecurrencePatternHandlerFactory.getHandler();

               pattern.description.setValue(rp.description);
               pattern.intervalValue.setValue(rp.intervalValue);

               RecurrencePatternArray array = (RecurrencePatternArray)rHandler.query(q);

               if (array.size() == 0)
               {
                  id = getNextPatternId();
                  RecurrencePattern newPattern = new RecurrencePattern();
                  newPattern.recurrencePatternId.setValue(id);
                  newPattern.description.setValue(rp.description);
                  newPattern.executeAt.setValue(rp.executeAt);
                  newPattern.expirationDate.setValue(rp.expirationDate);
                  newPattern.intervalValue.setValue(rp.intervalValue);
                  newPattern.onValues.setValue(rp.onValues);
                  newPattern.patternType.setValue(rp.patternType);
                  newPattern.previousExecuteAt.setValue(rp.previousExecuteAt);
                  newPattern.recurrenceAgendaId.setValue(rp.recurrenceAgendaId);
                  newPattern.setState(FndRecordState.NEW_RECORD);
                  rHandler.save(newPattern);
               }
               else
               {
                  // Only the first match is used; its id is written back into the incoming pattern
                  // as well.
                  id = array.get(0).recurrencePatternId.getValue();
                  rp.recurrencePatternId.setValue(id);
               }
            }
            else
            {
               // Outside import, the pattern id sent by the caller is linked as it is.
               id = rp.recurrencePatternId.getValue();
            }

            Target t = new Target();

            t.applicationMessageId.setValue(mess.applicationMessageId.getValue());
            t.recurrencePatternId.setValue(id);

            t = saveTarget(t);

         }
      }
   }

   /**
    * A new Target is saved with a fresh key only when no row for the same message and pattern
    * exists, so saving a job again does not duplicate links; records in any other state, such as
    * removed ones, go straight to the handler.
    */
   private Target saveTarget(Target target) throws IfsException
   {
      TargetHandler handler = TargetHandlerFactory.getHandler();
      if (target.getState().equals(FndRecordState.NEW_RECORD))
      {
         // Check if not already present
         Target t = new Target();
         FndQueryRecord record = new FndQueryRecord(t);

         t.applicationMessageId.setValue(target.applicationMessageId.getValue());
         t.recurrencePatternId.setValue(target.recurrencePatternId.getValue());

         TargetArray ta = (TargetArray)handler.query(record);

         if (ta.size() < 1)
         {
            target.targetId.setValue(FndKeyGen.newId());
            handler.save(target);
         }
      }
      else
      {
         handler.save(target);
      }
      return target;
   }

   /**
    * Queries all Target rows for the job's message id and fetches one pattern per row by its id,
    * so the list follows the Target rows in the order the query returns them.
    */
   private RecurrencePatternArray getRecurrencePatterns(BackgroundJob job) throws IfsException
   {
      RecurrencePatternArray patterns = new RecurrencePatternArray();

      RecurrencePatternHandler patternHandler = RecurrencePatternHandlerFactory.getHandler();
      Target t = new Target();
      FndQueryRecord record = new FndQueryRecord(t);
      t.setNonExistent();
      t.includeQueryResults();
      t.applicationMessageId.setValue(job.applicationMessageId.getValue());

      TargetHandler handler = TargetHandlerFactory.getHandler();

      TargetArray targets = (TargetArray)handler.query(record);

      for (int i = 0; i < targets.size(); i++)
      {
         t = targets.get(i);

         RecurrencePattern rp = new RecurrencePattern();
         rp.recurrencePatternId.setValue(t.recurrencePatternId.getValue());
         rp = (RecurrencePattern)patternHandler.get(rp);
         patterns.add(rp);
      }
      return patterns;
   }
   /**
    * Loads the full job, including parsed parameters and patterns, then removes message ids, the
    * label, the body, runtime state, the subsystem and the pattern ids. What remains (type,
    * interface, operation, module, subject, queue, parameters and pattern details) is serialized
    * as XML for importJob.
    */
   public byte[] exportJob(BackgroundJob job) throws IfsException
   {
      job = getBackgroundJob(job);

      job = fillAllExtraAttributes(job);

      job.messageBodies.setNonExistent();
      job.addressLabelList.setNonExistent();

      job.applicationMessageId.setNonExistent();
      job.parentMessageId.setNonExistent();
      job.sender.setNonExistent();
      job.seqNo.setNonExistent();

      job.state.setNonExistent();

      job.stateDate.setNonExistent();
      job.archive.setNonExistent();
      job.options.setNonExistent();
      job.nextState.setNonExistent();
      job.errorText.setNonExistent();
      job.initiated.setNonExistent();
      job.initiatedBy.setNonExistent();
      job.createdFrom.setNonExistent();
      job.inbound.setNonExistent();
      job.subSystem.setNonExistent();

      // An exported job always carries an external id, generated here if it has none.
      if (!job.externalMessageId.exist() || job.externalMessageId.isNull())
      {
         job.externalMessageId.setValue(FndKeyGen.newId());
      }

      if (job.patterns.exist() && !job.patterns.isNull())
      {
         for (int i = 0; i < job.patterns.size(); i++)
         {
            RecurrencePattern pattern = job.patterns.get(i);
            // Pattern ids are dropped, so an import matches patterns by description and interval
            // instead.
            pattern.recurrencePatternId.setNonExistent();
         }
      }
      return FndXmlUtil.formatRecord(job, false);
   }

   /**
    * Parses exported XML into a new job: a fresh id from the message sequence with the same
    * sequence number, the IMPORTED option, SUSPENDED, subsystem CONNECT, not inbound. Nothing is
    * stored here; passing the result to saveBackgroundJob saves it through the new-job path.
    */
   public BackgroundJob importJob(byte[] job) throws IfsException
   {
      BackgroundJob bJob = new BackgroundJob();
      FndXmlUtil.parseRecord(job, bJob);

      bJob.applicationMessageId.setValue(getNextSeqNo());
      bJob.seqNo.setValue(bJob.applicationMessageId.getValue()
            .longValue());
      bJob.options.setValue("IMPORTED");
      bJob.inbound.setValue(false);

      bJob.state.setValue(MessageStateTypesEnumeration.SUSPENDED);


      bJob.subSystem.setValue("CONNECT");

      if (!bJob.externalMessageId.exist() || bJob.externalMessageId.isNull())
      {
         bJob.externalMessageId.setValue(FndKeyGen.newId());
      }
      if (bJob.patterns.exist() && !bJob.patterns.isNull())
      {
         for (int i = 0; i < bJob.patterns.size(); i++)
         {
            RecurrencePattern pattern = bJob.patterns.get(i);
            // Each pattern is marked new so that saveBackgroundJob's pattern handling treats it as
            // a link to add.
            pattern.setState(FndRecordState.NEW_RECORD);
         }
      }

      bJob.setState(FndRecordState.NEW_RECORD);

      return bJob;
   }

   /**
    * For PrintAgent jobs the debug log header is written before the message is resumed; the
    * message is then reloaded by id and resumed, and its state is copied back into the job.
    */
   public void startJob(BackgroundJob job) throws IfsException
    {
        if(job.messageFunction.getValue().equals("PrintAgent")){
            createLogFile(job);
        }
       ApplicationMessageHandler handler = ApplicationMessageHandlerFactory.getHandler();
       ApplicationMessage tmpmsg = new ApplicationMessage();
       tmpmsg.applicationMessageId.setValue(job.applicationMessageId.getValue());
       ApplicationMessage msg = (ApplicationMessage)handler.get(tmpmsg);
       ConnectAdministrationUtil connectAdministration = ConnectAdministrationUtilFactory.getHandler();
       connectAdministration.resumeMessage(msg);
       msg.transformTo(job);
    }

    /**
     * Reloads the message by id, suspends it and copies the result back; the PrintAgent stop line
     * is written after the suspend.
     */
    public void stopJob(BackgroundJob job) throws IfsException
    {
       ApplicationMessageHandler handler = ApplicationMessageHandlerFactory.getHandler();
       ApplicationMessage tmpmsg = new ApplicationMessage();
       tmpmsg.applicationMessageId.setValue(job.applicationMessageId.getValue());
       ApplicationMessage msg = (ApplicationMessage)handler.get(tmpmsg);
       ConnectAdministrationUtil connectAdministration = ConnectAdministrationUtilFactory.getHandler();
       connectAdministration.suspendMessage(msg);
       msg.transformTo(job);
       if(job.messageFunction.getValue().equals("PrintAgent")){
            closeLogFile(job);
       }
    }

    /**
     * Lists active language codes whose RFC 3066 code is exactly five characters: "en-US" gives
     * language "en", country "US" and the display name in US English. The character between
     * language and country is skipped, and codes of any other length are left out.
     */
    public LocaleArray listLocales() throws IfsException
    {
        LanguageCode languageCode = new LanguageCode();
        languageCode.excludeQueryResults();
        languageCode.langCodeRfc3066.include();
        languageCode.status.include();
       languageCode.status.setValue(LanguageCodeStatusEnumeration.A);

        LanguageCodeHandler handler = LanguageCodeHandlerFactory.getHandler();

        LanguageCodeArray result = (LanguageCodeArray)handler.query(new FndQueryRecord(languageCode));

        LocaleArray localeList = new LocaleArray();
        Locale loc = null;

        int size = result.size();

        for (int i = 0; i < size; i++)
        {
            result.get(i).status.getValue().toString();
            String rfcCode = result.get(i).langCodeRfc3066.getValue();

            if (rfcCode != null && rfcCode.length() == 5)
            {
                String lng = rfcCode.substring(0, 2);
                String cnt = rfcCode.substring(3);
                java.util.Locale locale = new java.util.Locale(lng, cnt);

                loc = new Locale();
                loc.displayName.setValue(locale.getDisplayName(java.util.Locale.US ));
                loc.country.setValue(cnt);
                loc.language.setValue(lng);
                localeList.add(loc);
            }
        }

        // loc is non-null only if at least one locale was added, so sorting by display name
        // happens only for a non-empty list.
        if (loc != null)
        {
            localeList.sort(loc.displayName.getName());
        }

        return localeList;
    }

    /**
     * Returns every locale the Java runtime reports, including its variant, sorted by US English
     * display name; the empty Locale built afterwards only supplies the attribute to sort on.
     */
    public LocaleArray listAllLocales() throws IfsException
    {
        java.util.Locale[] locales = java.util.Locale.getAvailableLocales();
        LocaleArray localeList = new LocaleArray();

        for (int i = 0; i < locales.length; i++)
        {
            Locale loc = new Locale();

            loc.displayName.setValue(locales[i].getDisplayName(java.util.Locale.US));
            loc.country.setValue(locales[i].getCountry());
            loc.language.setValue(locales[i].getLanguage());
            loc.variant.setValue(locales[i].getVariant());
            localeList.add(loc);
        }
        Locale loc = new Locale();
        localeList.sortOnAttribute(loc.displayName);

        return localeList;
    }

    /**
     * Reloads the job by id through queryBackgroundJob's id path to get its first print agent
     * record. Only when its debug flag is true does it write a header with the debug level and a
     * start line to the debug file, whose path has placeholders resolved, and then close the file
     * while keeping the Log for closeLogFile.
     */
    private void createLogFile(BackgroundJob job) throws IfsException
   {
       BackgroundJob bj = new BackgroundJob();
       bj.applicationMessageId.setValue(job.applicationMessageId.getValue());
       BackgroundJobArray result = queryBackgroundJob(new FndQueryRecord(bj));
       PrintAgent pa = result.get(0).printAgentJobs(0);

       boolean isDebug = false;
       // A missing or null debug flag counts as false, so no file is created.
       if (pa != null && pa.debug != null)
       {
           Boolean bDebug = pa.debug.getValue();
           if (bDebug != null)
               isDebug = bDebug.booleanValue();
       }

       if (isDebug)
       {
           String fileName = pa.debugFile.getValue();
           String level = pa.debugLevel.getValue().toString();

           log = new Log(true, level, replaceFndextHome(fileName));

           log.write("       Debug Level : " + level);
           log.writeln("");
           log.writeln("");
           log.writeln("====================================================================== ");

           log.writeln("");
           log.writeln("INFO: " + log.getDate() + "  Processing Printjob  ---->  Started");
           log.writeln("");
           log.CloseFile();
       }
   }

   /**
    * Reloads the print agent settings to get the file name; the stop line is appended only when a
    * start log was created earlier on this handler instance.
    */
   private void closeLogFile(BackgroundJob job) throws IfsException
   {
       BackgroundJob bj = new BackgroundJob();
       bj.applicationMessageId.setValue(job.applicationMessageId.getValue());

       BackgroundJobArray result = queryBackgroundJob(new FndQueryRecord(bj));

       PrintAgent pa = result.get(0).printAgentJobs(0);
       String fileName = pa.debugFile.getValue();

       if (log != null)
       {
           log.OpenLogFileForAppend(replaceFndextHome(fileName));
           log.writeln("");
           log.writeln("INFO: " + log.getDate() + "  Processing Printjob  ---->  Stoped");
           log.CloseFile();
       }
   }

   /**
    * Replaces the first "$FNDEXT_HOME" (12 characters) with the fndext.home system property and
    * the first "$INSTANCE" (9 characters) with fndext.instance, leaving each as it is when its
    * property is unset. For example, "$FNDEXT_HOME/log/pa.log" with fndext.home "/opt/x" becomes
    * "/opt/x/log/pa.log".
    */
   private String replaceFndextHome(String value)
   {
       int index = value.indexOf("$FNDEXT_HOME");
       String fndextHome = System.getProperty("fndext.home");
       String tmp;

       if (index != -1 && fndextHome != null)
           tmp = value.substring(0, index) + fndextHome + value.substring(index + 12);
       else
           tmp = value;

       index = tmp.indexOf("$INSTANCE");
       String instance = System.getProperty("fndext.instance");

       if (index != -1 && instance != null)
           return tmp.substring(0, index) + instance + tmp.substring(index + 9);
       else
           return tmp;
   }




}

/* implementation of BackgroundJobAdminHandler (ifs.application.connectadministration.BackgroundJobAdminHandlerImplBase) */
