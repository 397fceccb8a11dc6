/*
 * Stand-in for the platform's screen host, which is not to be had: a console that reads one
 * typed command a line from standard input, fills the screen's event bean, calls the handler
 * and prints the result's fields. On an error it prints the message and goes on.
 *
 *   login GROUP USER   sign the user in
 *   list               open the ToDo list screen
 *   open TODO_CD       open a ToDo's check list screen
 *   new TITLE          press 新規作成 on the list, then open the new ToDo
 *   add ITEM           on the open check list: press 項目追加
 *   title TITLE        on the open check list: change the ToDo's title
 *   delete             on the open check list: press 削除
 */
package jp.co.eldeto.product.eb.sample.host;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import jp.co.eldeto.foundation.security.AccessSecurityManager;
import jp.co.eldeto.framework.system.exception.ApplicationException;
import jp.co.eldeto.product.eb.sample.vc.todo_management.checkList.dojo_layout.event.BtnAddItemOnclickEvent;
import jp.co.eldeto.product.eb.sample.vc.todo_management.checkList.dojo_layout.event.BtnDeleteOnclickEvent;
import jp.co.eldeto.product.eb.sample.vc.todo_management.checkList.dojo_layout.event.OnloadEvent;
import jp.co.eldeto.product.eb.sample.vc.todo_management.checkList.dojo_layout.event.OnloadResult;
import jp.co.eldeto.product.eb.sample.vc.todo_management.checkList.dojo_layout.event.OnloadTodoCheckListResult;
import jp.co.eldeto.product.eb.sample.vc.todo_management.checkList.dojo_layout.event.TodoTitleOnchangeEvent;
import jp.co.eldeto.product.eb.sample.vc.todo_management.checkList.index.view.ViewModel;
import jp.co.eldeto.product.eb.sample.vc.todo_management.list.dojo_layout.event.BtnNewOnclickEvent;
import jp.co.eldeto.product.eb.sample.vc.todo_management.list.dojo_layout.event.OnloadTodoListResult;
import jp.co.eldeto.product.eb.sample.vc.todo_management.list.index.submit.ToDoCheckListTransitionFormSubmitModel;

/**
 * コンソールの画面ホスト
 */
public class ConsoleScreenHost {
	/** ToDo一覧画面 */
	private final jp.co.eldeto.product.eb.sample.vc.todo_management.list.dojo_layout.DojoLayoutController list =
			new jp.co.eldeto.product.eb.sample.vc.todo_management.list.dojo_layout.DojoLayoutController();
	/** ToDoチェックリスト画面 */
	private final jp.co.eldeto.product.eb.sample.vc.todo_management.checkList.dojo_layout.DojoLayoutController checkList =
			new jp.co.eldeto.product.eb.sample.vc.todo_management.checkList.dojo_layout.DojoLayoutController();
	/** 開いているチェックリスト画面の画面モデル(開いていなければnull) */
	private ViewModel view;

	public static void main(String[] args) throws IOException {
		ConsoleScreenHost host = new ConsoleScreenHost();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank()) {
				continue;
			}
			System.out.println("> " + line.trim());
			try {
				host.run(line.trim());
			} catch (Exception e) {
				Throwable cause = e;
				while (cause.getCause() != null) {
					cause = cause.getCause();
				}
				System.out.println("error: " + cause.getMessage());
			}
		}
	}

	/** コマンド1行の実行 */
	private void run(String line) throws ApplicationException {
		String[] words = line.split("\\s+", 2);
		String arg = words.length > 1 ? words[1] : null;
		switch (words[0]) {
		case "login":
			String[] user = arg == null ? new String[0] : arg.split("\\s+");
			if (user.length != 2) {
				throw new IllegalArgumentException("usage: login GROUP USER");
			}
			AccessSecurityManager.getInstance().login(user[0], user[1]);
			view = null;
			System.out.println("signed in: " + user[1] + " (" + user[0] + ")");
			break;
		case "list":
			view = null;
			List<OnloadTodoListResult> todoList = list.onload().getTodoList();
			System.out.println("todoList:");
			for (OnloadTodoListResult row : todoList) {
				System.out.println("  todoCd=" + row.getTodoCd() + " todoTitle=" + row.getTodoTitle());
			}
			break;
		case "open":
			if (arg == null) {
				throw new IllegalArgumentException("usage: open TODO_CD");
			}
			open(arg);
			break;
		case "new":
			BtnNewOnclickEvent newEvent = new BtnNewOnclickEvent();
			newEvent.setTodoTitle(arg);
			String todoCd = list.btnNewOnclick(newEvent).getTodoCd();
			System.out.println("todoCd=" + todoCd);
			open(todoCd);
			break;
		case "add":
			BtnAddItemOnclickEvent addEvent = new BtnAddItemOnclickEvent();
			addEvent.setTodoCd(openView().getTodoCd());
			addEvent.setCheckItem(arg);
			System.out.println("checkItemCd=" + checkList.btnAddItemOnclick(addEvent).getCheckItemCd());
			break;
		case "title":
			TodoTitleOnchangeEvent titleEvent = new TodoTitleOnchangeEvent();
			titleEvent.setTodoCd(openView().getTodoCd());
			titleEvent.setTodoTitle(arg);
			checkList.todoTitleOnchange(titleEvent);
			System.out.println("todoTitle=" + arg);
			break;
		case "delete":
			BtnDeleteOnclickEvent deleteEvent = new BtnDeleteOnclickEvent();
			deleteEvent.setTodoCd(openView().getTodoCd());
			checkList.btnDeleteOnclick(deleteEvent);
			System.out.println("deleted: " + view.getTodoCd());
			view = null;
			break;
		default:
			throw new IllegalArgumentException("unknown command: " + words[0]);
		}
	}

	/** 一覧画面から遷移し、チェックリスト画面を開く */
	private void open(String todoCd) throws ApplicationException {
		ToDoCheckListTransitionFormSubmitModel submit = new ToDoCheckListTransitionFormSubmitModel();
		submit.setTodoCd(todoCd);
		view = new ViewModel();
		view.setTodoCd(submit.getTodoCd());
		OnloadEvent event = new OnloadEvent();
		event.setTodoCd(view.getTodoCd());
		OnloadResult result = checkList.onload(event);
		System.out.println("todoTitle=" + result.getTodoTitle());
		System.out.println("todoCheckList:");
		for (OnloadTodoCheckListResult row : result.getTodoCheckList()) {
			System.out.println("  checkItemCd=" + row.getCheckItemCd() + " checkItem=" + row.getCheckItem());
		}
	}

	/** 開いているチェックリスト画面の画面モデル */
	private ViewModel openView() {
		if (view == null) {
			throw new IllegalStateException("no check list is open");
		}
		return view;
	}
}
