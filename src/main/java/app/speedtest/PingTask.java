/*
 * Runs the system ping on its own thread and parses its merged output: reply lines update latency,
 * the rtt summary sets avgRtt and stops reading, and finished turns true afterwards even on
 * failure.
 */
package app.speedtest;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class PingTask extends Thread
{
	public String host;
	public int count;
	public double latency = 0;
	public double avgRtt = 0;
	public boolean finished = false;

	public PingTask(String host, int count)
	{
		this.host = host;
		this.count = count;
	}

	@Override
	public void run()
	{
		ProcessBuilder processBuilder = new ProcessBuilder("ping", "-c " + count, host);
		processBuilder.redirectErrorStream(true);
		Process process = null;
		try
		{
			process = processBuilder.start();
			BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

			String line;
			while ((line = reader.readLine()) != null) {
				if (line.contains("icmp_seq") && line.contains("time=")) {
					// For a line ending time=12.3 ms the second-to-last token gives 12.3.
					latency = Double.parseDouble(line.split(" ")[line.split(" ").length - 2].replace("time=", ""));
				}
				if (line.startsWith("rtt ")) {
					String[] res = line.split("/");
					// Splitting rtt min/avg/max/mdev = 1.0/2.0/3.0/0.5 ms on / puts the average,
					// 2.0, at index 4.
					avgRtt = Double.parseDouble(res[4]);
					break;
				}
			}

			process.waitFor();

			reader.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			if (process != null)
				process.destroy();
		}

		finished = true;
	}
}
