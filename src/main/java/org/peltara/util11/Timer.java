package org.peltara.util11;

import java.util.Vector;

import org.peltara.listeners.TimerListener;

/**
 * Timer
 *
 * Timer mechanism to call TimerListener objects at specified intervals.
 *
 **/

//******************************************************
public class Timer implements Runnable 
{
  private volatile Thread engine = null;
  int time;
  Vector listeners;
  Vector timerlisteners;
  int counter=0;

  public Timer (int t, TimerListener listener)
  {
    super();
    time=t;
    listeners = new Vector();
    timerlisteners = new Vector();
    if (listener!=null)
    {
      listeners.addElement(listener);
    }
  }

  public Timer (int t)
  {
    this(t, null);
  }

  public void addTimerListener (TimerListener listener)
  {
    if (listener != null)
    {
      listeners.addElement(listener);
    }
  }

  public void start()
  {
    engine = new Thread(this);
    // The count restarts at zero on every start.
    counter=0;
    engine.start();
  }

  public void stop()
  {
    Thread goner = engine;
    // Clearing engine first ends the run loop; join waits at most one second.
    engine = null;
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

  public void run()
  {
    Thread me = Thread.currentThread();
    me.setPriority(Thread.MIN_PRIORITY);
    // The loop ends once stop or a later start replaces engine.
    while(engine == me)
    {
      try
      {
        // Milliseconds; the first tick comes one interval after start. An interrupt from stop cuts
        // the sleep short, and no tick is sent once engine is no longer this thread.
        Thread.sleep(time);
      }
      catch(InterruptedException ie)
      {
      }
      if (engine == me)
        new Caller(this,listeners,counter++);
    }
  }
}
