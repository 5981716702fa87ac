// Stand-in for the IFS Connect class ifs.fnd.tc.http.HTTPClient: a plain HTTP GET of the URL it is given.
package ifs.fnd.tc.http;

import ifs.fnd.tc.framework.ConnectInstance;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HTTPClient
{
   private final String url;

   public HTTPClient(String url, ConnectInstance framework)
   {
      this.url = url;
   }

   /** The URL of the SOAP gateway's list of published services on the server at the given URL. */
   public static String getSoapGatewayURL(String serverUrl)
   {
      return serverUrl.replaceAll("/+$", "") + "/soapgateway";
   }

   /** The whole response body of a GET of the URL. */
   public byte[] get() throws IOException
   {
      HttpURLConnection connection = (HttpURLConnection)new URL(url).openConnection();
      try
      {
         if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
            throw new IOException("HTTP " + connection.getResponseCode() + " from " + url);
         ByteArrayOutputStream out = new ByteArrayOutputStream();
         InputStream in = connection.getInputStream();
         byte[] buffer = new byte[8192];
         for (int n = in.read(buffer); n >= 0; n = in.read(buffer))
            out.write(buffer, 0, n);
         return out.toByteArray();
      }
      finally
      {
         connection.disconnect();
      }
   }
}
