/*
 * Runs one Timer with two printing listeners, one answering true to useTimerEvents and one false,
 * through two start, sleep and stop rounds, so the output shows which callback each listener gets
 * and the tick values.
 */
import java.awt.Event;

import org.peltara.events.TimerEvent;
import org.peltara.listeners.TimerListener;
import org.peltara.util11.Timer;

/**
 * TimerExample
 *
 * One listener takes TimerEvents, one added later takes plain Events; the
 * timer runs a few ticks, stops, starts again from 0 and stops.
 * Argument: the interval in milliseconds (default 500).
 *
 **/

//******************************************************
public class TimerExample
{
  /**
   * The flag fixes this listener's useTimerEvents answer, and both tick methods print arg.
   */
  static TimerListener printer (final boolean timerEvents)
  {
    return new TimerListener()
    {
      public boolean useTimerEvents() { return timerEvents; }
      public void timerTick(Event e) { System.out.println("timerTick " + e.arg); }
      public void timerEventTick(TimerEvent te) { System.out.println("timerEventTick " + te.arg); }
    };
  }

  public static void main (String[] args) throws InterruptedException
  {
    int ms = args.length > 0 ? Integer.parseInt(args[0]) : 500;
    Timer timer = new Timer(ms, printer(true));
    timer.addTimerListener(printer(false));
    for (int run = 0; run < 2; run++)
    {
      System.out.println("start");
      timer.start();
      // Sleeps three and a half intervals, 1750 ms for 500.
      Thread.sleep(ms * 3 + ms / 2);
      timer.stop();
      System.out.println("stop");
    }
  }
}
