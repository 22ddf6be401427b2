/*
 * Measures upload speed: run starts four UploadThreads on one URL, polls every 100 ms until they
 * end, then sets duration and speedMbps from the static uploadedKb counter, while getSpeed gives a
 * rounded running figure. finished turns true even if the URL is malformed.
 */
package app.speedtest;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SpeedTester extends Thread
{	
	public String HTTP_POST_URL = "";
	public double duration=0;
	public long startTime;
	/**
	 * Static and shared: reset in run and raised by each UploadThread while locked on
	 * SpeedTester.class.
	 */
	public static int uploadedKb;
	public boolean finished = false;
	public double elapsedSeconds=0;
	public double speedMbps=0;
	public SpeedTester(String HTTP_POST_URL)
	{
		this.HTTP_POST_URL = HTTP_POST_URL;
	}
	public double getSpeed()
	{
		double currentMbps=0;
		if (uploadedKb >= 0) {
			elapsedSeconds = (System.currentTimeMillis() - startTime) / 1000.0;
			// Example: 1500 KB after 2 s gives 1.5 * 8 / 2 = 6.0 Mbps.
			currentMbps = (uploadedKb / 1000.0) * 8.0 / elapsedSeconds;
			currentMbps = roundValue(currentMbps, 2);
		}
		return currentMbps;
	}
	  public final double roundValue(double value, int precision)
	    {
	        if (precision < 0) {
	            throw new IllegalArgumentException();
	        } else {
				BigDecimal bd;
				try {
					bd = new BigDecimal(value);
				} catch (Exception e) {
					// new BigDecimal rejects NaN and infinity, so a 0 / 0 reading right after
					// start comes back as 0.
					return 0;
				}
				bd = bd.setScale(precision, RoundingMode.HALF_UP);

	            return bd.doubleValue();
	        }
	    }

	@Override
	public void run()
	{
		try 
		{		
			URL targetUrl = new URL(HTTP_POST_URL);

			uploadedKb = 0;
			startTime = System.currentTimeMillis();
			ExecutorService executor = Executors.newFixedThreadPool(4);
			for (int i = 0; i < 4; ++i)
			{
				executor.execute(new UploadThread(targetUrl));
			}
			executor.shutdown();
			// Wait until all threads are finished
			while (!executor.isTerminated())
			{
				try 
				{
					Thread.sleep(100);
				} 
				catch (InterruptedException e) 
				{
				}
			}
			duration = (System.currentTimeMillis() - startTime) / 1000.0;
			speedMbps = (uploadedKb / 1000.0) * 8.0 / duration;
        }
        catch (Exception e)
        {
        	e.printStackTrace();
        }
		finished = true;
	}


	
}
