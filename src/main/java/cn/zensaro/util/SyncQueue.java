/*
 * A blocking FIFO queue for passing objects between threads. Producers call enqueue, which wakes
 * one waiting consumer, and consumers block in dequeue until count is positive. Every method
 * synchronizes on the queue itself.
 */
package cn.zensaro.util;

import java.util.Vector;

public final class SyncQueue {
	private Vector<Object> items = null;

	/**
	 * Tracks the number of queued items and changes only under the lock; it is public, so outside
	 * writes can put it out of step with the Vector.
	 */
	public int count = 0;

	public SyncQueue(){
		items = new Vector<Object>();
	}
	
	public final synchronized int enqueue ( Object item ) {
        items.addElement (item) ;
		count++;
        try {
            notify();  
        } catch (Exception ex) {
            ex.printStackTrace();
        }
		// indexOf finds the first equal element, so enqueuing a duplicate of the head of [a]
		// returns 0, not 1.
		return(items.indexOf(item));
	}

	public final boolean hasItems() {
		synchronized (this) {
			return this.count > 0;
		}
	}
    
    public final synchronized void clear() {
    	// No notify is sent here; blocked consumers keep waiting.
    	items.clear();
        count = 0;
	}

	// Blocks until an item is available; returns null if the wait fails
	public final synchronized Object dequeue (){
        
		// The check is repeated after each wake-up because another consumer may have taken the
		// item, or the wake-up may be spurious.
		while (count   <=   0) {  
            try {  
                wait ();  
            } catch (Exception ex) {  
                ex.printStackTrace();  
                // An interrupted wait returns null, which callers cannot tell apart from a queued
                // null item.
                return null;  
            }  
        } 
		
        Object item = items.firstElement();
		items.removeElementAt(0);
        // The guard keeps count from going below zero.
        if (count > 0)
            --count;
    
		return item;
	}
	
}
