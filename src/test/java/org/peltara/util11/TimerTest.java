/*
 * JUnit tests drive a real Timer with Recorder listeners that queue every event they get, then
 * poll those queues with timeouts to check tick order and timing, callback choice, delivery to
 * several listeners, stopping and restarting.
 */
package org.peltara.util11;

import static org.junit.Assert.*;

import java.awt.Event;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.peltara.events.TimerEvent;
import org.peltara.listeners.TimerListener;

public class TimerTest
{
  /**
   * Recorder is itself the queue, so ticks from the timer's thread reach the test thread.
   */
  static class Recorder extends LinkedBlockingQueue<Event> implements TimerListener
  {
    boolean timerEvents;
    Recorder (boolean timerEvents) { this.timerEvents = timerEvents; }
    public boolean useTimerEvents() { return timerEvents; }
    public void timerTick(Event e) { add(e); }
    public void timerEventTick(TimerEvent te) { add(te); }
    /**
     * If no tick arrives within five seconds, poll returns null and reading arg throws
     * NullPointerException, which fails the test.
     */
    Object next() throws InterruptedException { return poll(5, TimeUnit.SECONDS).arg; }
  }

  @Test
  public void ticksCountFromZeroOneIntervalAfterStart() throws Exception
  {
    Recorder r = new Recorder(false);
    Timer timer = new Timer(300, r);
    timer.start();
    // With a 300 ms interval, an empty queue 100 ms after start shows the first tick waits longer
    // than that.
    assertNull(r.poll(100, TimeUnit.MILLISECONDS));
    assertEquals(0, r.next());
    assertEquals(1, r.next());
    assertEquals(2, r.next());
    timer.stop();
  }

  @Test
  public void eachListenerGetsItsOwnCallback() throws Exception
  {
    Recorder a = new Recorder(true), b = new Recorder(false);
    Timer timer = new Timer(50, a);
    timer.addTimerListener(b);
    timer.start();
    Event te = a.poll(5, TimeUnit.SECONDS), e = b.poll(5, TimeUnit.SECONDS);
    timer.stop();
    assertTrue(te instanceof TimerEvent);
    assertFalse(e instanceof TimerEvent);
    assertSame(timer, te.target);
    assertSame(timer, e.target);
    assertEquals(-101, te.id);
    assertEquals(-101, e.id);
    // The TimerEvent carries the count as the String "0", while the plain Event carries the
    // Integer 0.
    assertEquals("0", te.arg);
    assertEquals(0, e.arg);
  }

  @Test
  public void allListenersGetEveryTickAndNullIsIgnored() throws Exception
  {
    Recorder a = new Recorder(false), b = new Recorder(false);
    Timer timer = new Timer(50, a);
    timer.addTimerListener(null);
    timer.addTimerListener(b);
    timer.start();
    for (int i = 0; i < 3; i++)
    {
      assertEquals(i, a.next());
      assertEquals(i, b.next());
    }
    timer.stop();
  }

  @Test
  public void stopEndsTheTicks() throws Exception
  {
    Recorder r = new Recorder(false);
    Timer timer = new Timer(300, r);
    timer.start();
    r.next();
    timer.stop();
    // A second of silence, more than three 300 ms intervals, shows no tick is queued after stop.
    assertNull(r.poll(1000, TimeUnit.MILLISECONDS));
  }

  @Test
  public void restartCountsFromZero() throws Exception
  {
    Recorder r = new Recorder(false);
    Timer timer = new Timer(200, r);
    timer.start();
    r.next();
    assertEquals(1, r.next());
    timer.stop();
    // Drops any tick queued before stop so the next read sees only the restarted count.
    r.clear();
    timer.start();
    assertEquals(0, r.next());
    timer.stop();
  }
}
