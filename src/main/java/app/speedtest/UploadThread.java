package app.speedtest;

import java.io.DataOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Repeatedly POSTs a fixed buffer to targetUrl for about ten seconds, adding each finished upload
 * to the shared SpeedTester.uploadedKb counter.
 */
public class UploadThread extends Thread
    {
        public URL targetUrl;

        public UploadThread(URL targetUrl)
        {
            this.targetUrl = targetUrl;
        }

        @Override
        public void run()
        {
            long start;
            int kb = 150;
            // Each request sends 1024 * 150 = 153,600 bytes of the zeroed array.
            final int BUFFER_SIZE = 1024 * kb;
            byte[] buffer = new byte[BUFFER_SIZE];
            DataOutputStream os = null;
            HttpURLConnection connection = null;

            start = System.currentTimeMillis();

            while (true)
            {
            	try
	    	{
            		connection = (HttpURLConnection) targetUrl.openConnection();
                    connection.setDoOutput(true);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("Connection", "Keep-Alive");
                    os = new DataOutputStream(connection.getOutputStream());
                    os.write(buffer, 0, BUFFER_SIZE);
                    os.flush();
                    // Reading the response code completes the request, so an upload is counted
                    // only after the server answers.
                    connection.getResponseCode();

                    // BUFFER_SIZE / 1024.0 is 150, so every completed request adds 150 to the
                    // total.
                    synchronized (SpeedTester.class) {
                        SpeedTester.uploadedKb += (int)(BUFFER_SIZE / 1024.0);
                    }

            		os.close();
                    connection.disconnect();
	    	}
	    	catch (Exception e)
	    	{
	    		// A failed request adds nothing to the count; its connection is dropped and the
	    		// loop tries again until the time is up.
	    		e.printStackTrace();
	    		if (connection != null)
	    			connection.disconnect();
	    	}

                double elapsed = (System.currentTimeMillis() - start) / 1000.0;
            	// stop after 10 seconds
            	if (elapsed >= 10)
            		break;
            }
        }
    }
