/*
 * Demo of the returning chain: three commands each match one number, two answer directly and the
 * third defers to the rest of the chain, and main runs the chain on 125 and prints the result.
 */
package com.fennovo.common.service.api.interceptorchain.demo;

import com.fennovo.common.service.api.interceptorchain.AbstractProcessorCommand;
import com.fennovo.common.service.api.interceptorchain.ProcessorCommand;
import com.fennovo.common.service.api.interceptorchain.ProcessorCommandChain;
import com.fennovo.common.service.api.interceptorchain.StandardProcessorCommandChain;

import java.util.ArrayList;
import java.util.List;

public class ProcessorWithReturnTest {

    static class ProcessorCommandOne extends AbstractProcessorCommand<String, Integer> {

		@Override
		public String execute(Integer receiveObject, ProcessorCommandChain<String, Integer> chain) {
			// Returns without calling proceed, so this string ends the chain as its result.
			return "找到了123";
		}
		@Override
		public boolean matcher(Integer receiveObject) {
			// Comparing the Integer with an int literal unboxes it, so this compares values; a
			// null argument would throw NullPointerException.
			if(receiveObject == 123){
				return true;
			}
			else {
				return false;
			}
		}
	}

    static class ProcessorCommandThree extends AbstractProcessorCommand<String, Integer> {

	
		@Override
		public String execute(Integer receiveObject, ProcessorCommandChain<String, Integer> chain) {
			// Hands the object on and returns whatever the later commands produce.
			return chain.proceed(receiveObject);
		}


		@Override
		public boolean matcher(Integer receiveObject) {
			if(receiveObject == 125){
				return true;
			}
			else {
				return false;
			}
		}

	}
    
    static class ProcessorCommandTwo extends AbstractProcessorCommand<String, Integer> {



		@Override
		public String execute(Integer receiveObject, ProcessorCommandChain<String, Integer> chain) {
			return "找到了124";
		}


		@Override
		public boolean matcher(Integer receiveObject) {
			if(receiveObject == 124){
				return true;
			}
			else {
				return false;
			}
		}


    }

	public static void main(String[] args) {
		
		List<ProcessorCommand<String, Integer>> commands = new ArrayList<ProcessorCommand<String, Integer>>();
		 ProcessorCommand<String, Integer> one =   new ProcessorCommandOne();
		 ProcessorCommand<String, Integer> two = new ProcessorCommandTwo();
		 ProcessorCommand<String, Integer> three = new ProcessorCommandThree();
		 commands.add(one);
		 commands.add(two);
		 commands.add(three);
		 ProcessorCommandChain<String, Integer>    chain = new StandardProcessorCommandChain<String, Integer>(commands.toArray(new ProcessorCommand[]{}));
		 // Neither of the other commands matches 125, so whatever the order, the deferral reaches
		 // the exhausted chain and this prints null.
		 System.out.println(chain.proceed(125));
	}
}
