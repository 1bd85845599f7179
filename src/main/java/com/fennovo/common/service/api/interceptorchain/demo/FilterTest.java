/*
 * Demo of the filter chain with three printing commands, where the second never calls proceed and
 * so cuts the chain short. It runs one chain on 12, swaps the order values of the first and third
 * commands, then runs a second chain on 13.
 */
package com.fennovo.common.service.api.interceptorchain.demo;

import com.fennovo.common.service.api.interceptorchain.CommandChain;
import com.fennovo.common.service.api.interceptorchain.FilterCommand;
import com.fennovo.common.service.api.interceptorchain.FilterCommandChain;
import com.fennovo.common.service.api.interceptorchain.InterceptorCommand;

import java.util.ArrayList;
import java.util.List;

public class FilterTest {

    static class InterceptorCommandOne extends FilterCommand<Integer> {


		public void postbefore() {
		}

		public void postalfter() {
		}

		@Override
		public void execute(Integer receiveObject, CommandChain<Integer> chain) {
			System.out.println("one"+receiveObject);
			chain.proceed(receiveObject);

		}

		@Override
		public boolean matcher(Integer receiveObject) {
			return true;
		}
	}


    static class InterceptorCommandThree extends FilterCommand<Integer> {

		public void postbefore() {
		}

		public void postalfter() {
		}
    	
    	
		@Override
		public void execute(Integer receiveObject, CommandChain<Integer> chain) {
			System.out.println("three"+receiveObject);
			chain.proceed(receiveObject);

		}

		@Override
		public boolean matcher(Integer receiveObject) {
			return true;
		}
	}
    
    static class InterceptorCommandTwo extends FilterCommand<Integer> {
   	


		public void postbefore() {	
		}

		public void postalfter() {
		}


		@Override
		public void execute(Integer receiveObject, CommandChain<Integer> chain) {
			// Without a call to proceed, no command after this one runs.
			System.out.println("two"+receiveObject);
		}

		@Override
		public boolean matcher(Integer receiveObject) {
			return true;
		}


    }


	public static void main(String[] args) {
		
		List<InterceptorCommand<Integer>> commands = new ArrayList<InterceptorCommand<Integer>>();
		InterceptorCommand<Integer> one =   new InterceptorCommandOne();
		 InterceptorCommand<Integer> two = new InterceptorCommandTwo();
		 InterceptorCommand<Integer> three = new InterceptorCommandThree();
		 commands.add(one);
		 commands.add(two);
		 commands.add(three);
		 one.setOrder(1);
		 two.setOrder(2);
		 three.setOrder(3);
		 // The list is typed by interface, but every element is a FilterCommand, so copying into a
		 // FilterCommand array does not throw ArrayStoreException.
		 CommandChain<Integer>    chain = new FilterCommandChain<Integer>(commands.toArray(new FilterCommand[]{}));
		 chain.proceed(12);
		 System.out.println("======================");
		 one.setOrder(3);
		 two.setOrder(2);
		 three.setOrder(1);
		 // A new chain is needed because the first one's iterator is used up; if commands run by
		 // ascending order, this pass prints three13 then two13 and stops, while the first printed
		 // one12 then two12.
		 chain = new FilterCommandChain<Integer>(commands.toArray(new FilterCommand[]{}));
		 chain.proceed(13);
		
	}
}
