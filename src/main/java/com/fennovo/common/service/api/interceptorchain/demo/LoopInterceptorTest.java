/*
 * Demo of the loop chain: three commands each print a label and the number, one chain runs on 12,
 * the first and third commands swap order values, and a second chain runs on 13.
 */
package com.fennovo.common.service.api.interceptorchain.demo;

import com.fennovo.common.service.api.interceptorchain.CommandChain;
import com.fennovo.common.service.api.interceptorchain.LoopCommand;
import com.fennovo.common.service.api.interceptorchain.LoopCommandChain;

import java.util.ArrayList;
import java.util.List;

/**
 * 测试loop拦截
 *
 */
public class LoopInterceptorTest {

    static class LoopInterceptorOne extends LoopCommand<Integer> {

    	
		@Override
		public void execute(Integer receiveObject) {
			// Gets no chain, so returning here does not affect the other commands.
			System.out.println("command one ..."+receiveObject);

		}

        @Override
        public void postbefore() {
            
        }

        @Override
        public void postalfter() {
            
        }

    }

    static class LoopInterceptorThree extends LoopCommand<Integer> {

        @Override
        public void execute(Integer receiveObject) {
			System.out.println("command three ..."+receiveObject);
        }

        @Override
        public void postbefore() {
            
        }

        @Override
        public void postalfter() {
            
        }

    }
    
    static class LoopInterceptorTwo extends LoopCommand<Integer> {



        @Override
        public void execute(Integer receiveObject) {
			System.out.println("command two ..."+receiveObject);
        }

        @Override
        public void postbefore() {
        }

        @Override
        public void postalfter() {
        }


    }
    


	public static void main(String[] args) {
		
		List<LoopCommand<Integer>> commands = new ArrayList<LoopCommand<Integer>>();
		LoopCommand<Integer> one =   new LoopInterceptorOne();
		 LoopCommand<Integer> two = new LoopInterceptorTwo();
		 LoopCommand<Integer> three = new LoopInterceptorThree();
		 commands.add(one);
		 commands.add(two);
		 commands.add(three);
		 one.setOrder(1);
		 two.setOrder(2);
		 three.setOrder(3);
		 // Copies the list into the array type LoopCommandChain takes; the raw array makes the
		 // generic conversion unchecked.
		 CommandChain<Integer>    chain = new LoopCommandChain<Integer>(commands.toArray(new LoopCommand[]{}));
		 chain.proceed(12);
		 System.out.println("======================");
		 one.setOrder(3);
		 two.setOrder(2);
		 three.setOrder(1);
		 // If commands run by ascending order, the first pass prints one, two, three and this one
		 // three, two, one, each command always running since none can stop the loop.
		 chain = new LoopCommandChain<Integer>(commands.toArray(new LoopCommand[]{}));
		 chain.proceed(13);
		
	}
}
