// Stand-in for the application server: creates the @Stateless beans, fills their @EJB fields, calls @PostConstruct,
// loads the data file and serves remote calls read from standard input.
package ifs.fnd.sf.j2ee;

import ifs.fnd.remote.j2ee.FndInvocationResult;
import ifs.fnd.sf.storage.FndEntityHandler;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * Usage: FndServer [data file]. Without a file the sample data (sample-data.txt on the class path) is loaded.
 * Standard input holds the calls: a line "&gt; Bean.operation [user]" and then the request body in the record
 * text format, up to the next such line. Each response body, or "ERROR: ..." for an error, is printed.
 */
public class FndServer
{
   private static final Map<String, Object> beans = new LinkedHashMap<String, Object>();

   public static void main(String[] args) throws Exception
   {
      start(args.length > 0 ? Files.readAllBytes(Paths.get(args[0])) : null);
      BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
      String call = null;
      StringBuilder body = new StringBuilder();
      for (String line = in.readLine(); ; line = in.readLine())
      {
         if (line == null || line.startsWith(">"))
         {
            if (call != null)
               serve(call, body.toString(), System.out);
            if (line == null)
               break;
            call = line.substring(1).trim();
            body.setLength(0);
         }
         else
         {
            body.append(line).append('\n');
         }
      }
   }

   private static void serve(String call, String body, PrintStream out)
   {
      String[] words = call.split("\\s+");
      int dot = words[0].indexOf('.');
      out.println("> " + words[0]);
      out.print(call(words[0].substring(0, dot), words[0].substring(dot + 1), words.length > 1 ? words[1] : "", body));
      out.flush();
   }

   /** Creates and wires the beans and loads the data (the sample data when null). */
   public static void start(byte[] data) throws Exception
   {
      beans.clear();
      for (Class<?> beanClass : beanClasses())
      {
         String name = beanClass.getAnnotation(Stateless.class).name();
         // One instance of each @Stateless class serves every call in this stub, whereas an EJB
         // container may keep a pool of several instances of a stateless bean.
         beans.put(name.isEmpty() ? beanClass.getSimpleName() : name, beanClass.newInstance());
      }
      for (Object bean : beans.values())
      {
         for (Field field : bean.getClass().getDeclaredFields())
         {
            EJB ejb = field.getAnnotation(EJB.class);
            if (ejb != null)
            {
               String[] parts = ejb.mappedName().split("/");
               field.setAccessible(true);
               field.set(bean, beans.get(parts[1]));
            }
         }
      }
      for (Object bean : beans.values())
      {
         for (Method method : bean.getClass().getDeclaredMethods())
         {
            // Besides the @PostConstruct methods, which an EJB container also calls, this stub
            // calls any static method named initMetaCache, which a container does not do.
            if (method.isAnnotationPresent(PostConstruct.class) || method.getName().equals("initMetaCache") && Modifier.isStatic(method.getModifiers()))
            {
               method.setAccessible(true);
               method.invoke(bean);
            }
         }
      }
      if (data == null)
      {
         InputStream in = FndServer.class.getResourceAsStream("/sample-data.txt");
         ByteArrayOutputStream bytes = new ByteArrayOutputStream();
         for (int b = in.read(); b >= 0; b = in.read())
            bytes.write(b);
         data = bytes.toByteArray();
      }
      FndEntityHandler.load(data);
   }

   public static Object getBean(String name)
   {
      return beans.get(name);
   }

   /** Calls the remote form op(header, body) of a bean; returns the response body or "ERROR: " and the error. */
   public static String call(String bean, String operation, String user, String body)
   {
      try
      {
         Object target = beans.get(bean);
         Method method = target.getClass().getMethod(operation, byte[].class, byte[].class);
         FndInvocationResult result = (FndInvocationResult)method.invoke(target, user.getBytes(StandardCharsets.UTF_8), body.getBytes(StandardCharsets.UTF_8));
         if (result.getError() != null)
            return "ERROR: " + result.getError() + "\n";
         return new String(result.getOutBody().value, StandardCharsets.UTF_8);
      }
      catch (InvocationTargetException e)
      {
         FndEntityHandler.rollback();
         return "ERROR: " + e.getCause() + "\n";
      }
      catch (Exception e)
      {
         return "ERROR: no operation " + bean + "." + operation + " (" + e + ")\n";
      }
   }

   /** The @Stateless classes below ifs/application in the class path's directories. */
   private static List<Class<?>> beanClasses() throws Exception
   {
      List<Class<?>> classes = new ArrayList<Class<?>>();
      ClassLoader loader = Thread.currentThread().getContextClassLoader();
      for (Enumeration<URL> roots = loader.getResources("ifs/application"); roots.hasMoreElements();)
      {
         URL root = roots.nextElement();
         if (!"file".equals(root.getProtocol()))
            continue;
         File dir = new File(root.toURI());
         String base = dir.getPath().substring(0, dir.getPath().length() - "ifs/application".length());
         for (Object path : Files.walk(dir.toPath()).toArray())
         {
            String file = path.toString();
            if (!file.endsWith(".class") || file.contains("$"))
               continue;
            String name = file.substring(base.length(), file.length() - 6).replace(File.separatorChar, '.');
            Class<?> c = Class.forName(name, false, loader);
            if (c.isAnnotationPresent(Stateless.class) && !Modifier.isAbstract(c.getModifiers()))
               classes.add(c);
         }
      }
      return classes;
   }
}
