/*
 * Delivers one timer tick on its own thread: Timer creates a Caller each interval with the tick
 * count, and it walks the shared listener Vector, calling each listener's callback.
 */
package org.peltara.util11;

import java.awt.Event;
import java.util.Enumeration;
import java.util.Vector;

import org.peltara.events.TimerEvent;
import org.peltara.listeners.TimerListener;

//******************************************************
// Convenience (internal) Class for Timer (in util11)
class Caller implements Runnable 
{
  Vector listeners;
  int count;
  Timer target;
  private volatile Thread runner=null;

  /**
   * Starts the delivery thread at once, so constructing a Caller is what sends the tick.
   */
  public Caller (Timer target, Vector listeners, int count)
  {
    this.target=target;
    this.listeners=listeners;
    this.count=count;
    runner = new Thread(this);
    runner.start();
  }

  public void run()
  {
    // event id -101 marks a timer tick
    for (Enumeration e = listeners.elements() ; e.hasMoreElements() ;) 
    {
      TimerListener t = (TimerListener)e.nextElement();
      // Each listener picks the form: TimerEvent carries the count as a string, plain Event as an
      // Integer.
      if (t.useTimerEvents())
        t.timerEventTick(new TimerEvent(target, -101, count+""));
      else
        t.timerTick(new Event(target, -101, new Integer(count)));

    }

    Thread goner = runner;
    runner = null;
    if(goner != null && goner != Thread.currentThread())
    {
      try
      {
        goner.interrupt();
        goner.join(1000);
      }
      catch(InterruptedException ie)
      {
      }
    }


  }
}
