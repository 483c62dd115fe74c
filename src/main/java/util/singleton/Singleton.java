/*
 * Shares one lazily created Singleton: double-checked locking builds it at most once, and volatile
 * publishes the finished object to other threads.
 */
package util.singleton;

public class Singleton {
    public int count;
    public volatile static Singleton instance;

    public static Singleton getInstance(){
        if(instance == null){
            synchronized(Singleton.class) {
                if(instance == null){
                    instance = new Singleton();
                }
            }
        }
        return instance;
    }
}
